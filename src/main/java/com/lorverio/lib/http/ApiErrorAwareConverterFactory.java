/*
 * Retrofit converter factory that decodes a response as a JsonCallback envelope around the
 * requested type and returns only its data. Request bodies go to the delegate unchanged, and types
 * marked CustomJsonParser are decoded by the delegate directly. A non-200 code, missing data or a
 * failed parse leads to a second parse of the saved body text, first as JsonCallback<ErrorInfo>,
 * then as a plain JsonCallback, to build the ApiException that is thrown.
 */
package com.lorverio.lib.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorverio.lib.entity.ApiException;
import com.lorverio.lib.entity.CustomJsonParser;
import com.lorverio.lib.entity.ErrorInfo;
import com.lorverio.lib.entity.JsonCallback;
import com.lorverio.lib.entity.MMVoid;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

class ApiErrorAwareConverterFactory extends Converter.Factory {
    private static final int RESULT_SUCCESS = 200;
    private final Converter.Factory mDelegateFactory;

    public ApiErrorAwareConverterFactory(Converter.Factory delegateFactory) {
        mDelegateFactory = delegateFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return mDelegateFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /**
     * A raw type annotated with CustomJsonParser skips unwrapping: the delegate converter is
     * looked up on each conversion and decodes the body straight into the requested type.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // 使用注解标注不需要脱掉JsonCallback<T>
        if (TypeToken.get(type).getRawType().getAnnotation(CustomJsonParser.class) != null)
        return value -> mDelegateFactory.responseBodyConverter(type, annotations, retrofit).convert(value);

        // Asks the delegate for JsonCallback with the requested type as its argument, e.g. a User
        // response is decoded as a JsonCallback<User> envelope.
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(JsonCallback.class, new Type[] {type});
        final Converter converter = mDelegateFactory.responseBodyConverter(parameterizedType
                , annotations, retrofit);
        return body -> {
            MediaType mediaType = body.contentType();
            // The body stream can be read only once, so its text is kept for re-creating a body
            // here and for the error parse below.
            String contentBody = body.string();
            try {
                JsonCallback jsonCallback = (JsonCallback) converter.convert(
                        ResponseBody.create(mediaType, contentBody)
                );
                // Only code 200 can return from the try; any other code falls through to the error
                // parse.
                if (jsonCallback.getCode() == RESULT_SUCCESS) {
                    if (type == MMVoid.class) {
                        return new MMVoid();
                    } else if (jsonCallback.getData() == null) {
                        // This ApiException is caught by the catch below, so null data also ends
                        // in parserException.
                        throw new ApiException(jsonCallback.getCode(), jsonCallback.getMsg());
                    } else {
                        return jsonCallback.getData();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // code 不为 200 或关键字段缺失(可能是因为解析错误) 时, 重新解析作为异常
            return parserException(contentBody);
        };
    }

    private Object parserException(String body) {
        JsonCallback<ErrorInfo> errorInfoJsonCallback = parserErrorData(body);
        throw new ApiException(errorInfoJsonCallback.getCode()
                , errorInfoJsonCallback.getMsg(), errorInfoJsonCallback.getData());
    }

    /**
     * Returns only when the body parses as JsonCallback<ErrorInfo>; otherwise it reparses as a
     * plain JsonCallback and throws with just code and message, and if that parse fails too,
     * Gson's exception propagates.
     */
    private JsonCallback<ErrorInfo> parserErrorData(String body) {
        ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(
                JsonCallback.class, new Type[] {ErrorInfo.class});
        try {
            return convertJsonToObject(body, parameterizedType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 解析data里的错误失败, 尝试使用正常的错误
        JsonCallback<MMVoid> jsonCallback = convertJsonToObject(body, JsonCallback.class);
        throw new ApiException(jsonCallback.getCode(), jsonCallback.getMsg());
    }

    /**
     * Uses a fresh default Gson, not the one built in HttpConfiguration, so its registered
     * adapters do not apply here.
     */
    public static<T> T convertJsonToObject(String json, Type t) {
        return new Gson().fromJson(json, t);
    }
}
