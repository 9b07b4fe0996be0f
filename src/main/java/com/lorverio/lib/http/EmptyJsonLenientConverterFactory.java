/*
 * Wraps a Gson converter factory so a response body that ends before any JSON value converts to
 * null instead of failing, while request bodies pass straight to Gson. HttpConfiguration's default
 * chain places it under ApiErrorAwareConverterFactory.
 */
package com.lorverio.lib.http;

import java.io.EOFException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class EmptyJsonLenientConverterFactory extends Converter.Factory {
    private final GsonConverterFactory mGsonConverterFactory;

    public EmptyJsonLenientConverterFactory(GsonConverterFactory gsonConverterFactory) {
        mGsonConverterFactory = gsonConverterFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return mGsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter converter = mGsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return responseBody -> {
            try {
                return converter.convert(responseBody);
            } catch (EOFException e) {
                return null;
            }
        };
    }
}
