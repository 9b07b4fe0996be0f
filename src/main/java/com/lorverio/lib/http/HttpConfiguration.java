/*
 * Holds the settings used to set up the HTTP client, gathered through the nested Builder. build()
 * passes the builder to the private constructor, which copies the options, builds a Gson with its
 * own numeric adapters and fills defaults for the cache directory, cookie jar, converter chain and
 * call adapter. The provide methods then hand the stored objects to client setup code elsewhere.
 */
package com.lorverio.lib.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorverio.lib.entity.MMVoid;
import com.lorverio.lib.http.adapter.DoubleTypeAdapter;
import com.lorverio.lib.http.adapter.FloatTypeAdapter;
import com.lorverio.lib.http.adapter.IntegerTypeAdapter;
import com.lorverio.lib.http.adapter.LongTypeAdapter;
import com.lorverio.lib.http.listener.GsonConfiguration;
import com.lorverio.lib.http.listener.OkhttpConfiguration;
import com.lorverio.lib.http.listener.ResponseErrorListener;
import com.lorverio.lib.http.listener.RetrofitConfiguration;
import com.lorverio.lib.http.logging.DefaultFormatPrinter;
import com.lorverio.lib.http.logging.FormatPrinter;
import com.lorverio.lib.http.util.Preconditions;
import com.lorverio.lib.persistentcookiejar.ClearableCookieJar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConfiguration {
    /**
     * Null if HttpUrl.parse rejected the string given to the Builder.
     */
    private HttpUrl                 mApiUrl;
    private Context                 mApplication;
    private List<Interceptor>       mInterceptors;
    private List<Interceptor>       mNetworkInterceptors;
    private OkhttpConfiguration     mOkhttpConfiguration;
    private RetrofitConfiguration   mRetrofitConfiguration;
    private Gson                mGson;
    private File                    mCacheDirectory;
    private ClearableCookieJar      mClearableCookieJar;
    private Converter.Factory       mConverterFactory;
    private CallAdapter.Factory     mCallAdapterFactory;
    private int                     mPrintHttpLogLevel;
    private ResponseErrorListener   mResponseErrorListener;
    private FormatPrinter           mFormatPrinter;

    /**
     * Fields are set in dependency order: mApplication before the cookie-jar default uses it, and
     * mGson before the converter chain wraps it.
     */
    private HttpConfiguration(Builder builder) {
        mApiUrl = builder.apiUrl;
        mApplication = builder.application;
        mGson = generateGson(builder.application, builder.gsonConfiguration);
        // builder.application must be non-null when no cache directory was set, since getCacheDir
        // is called on it.
        mCacheDirectory = builder.cacheDirectory == null ? builder.application.getCacheDir()
                : builder.cacheDirectory;
        // Default cookie jar is the persistent one from PersistentCookieJarManager for this
        // context.
        mClearableCookieJar = builder.clearableCookieJar == null
                ? PersistentCookieJarManager.getInstance(mApplication).persistentCookieJar()
                : builder.clearableCookieJar;

        // Default chain: ApiErrorAwareConverterFactory unwraps the JsonCallback envelope,
        // EmptyJsonLenientConverterFactory turns an empty body into null, and Gson with mGson
        // decodes.
        EmptyJsonLenientConverterFactory converterFactory = new EmptyJsonLenientConverterFactory(
                GsonConverterFactory.create(mGson));

        // A converter factory set on the Builder replaces the whole chain, including envelope
        // unwrapping and error mapping.
        mConverterFactory = builder.converterFactory == null ? new ApiErrorAwareConverterFactory(converterFactory) : builder.converterFactory;
        mCallAdapterFactory = builder.callAdapterFactory == null ? RxJava2CallAdapterFactory.create() : builder.callAdapterFactory;
        // The Builder's lists are stored by reference and stay null when nothing was added.
        mInterceptors = builder.interceptors;
        mNetworkInterceptors = builder.networkInterceptors;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mOkhttpConfiguration = builder.okhttpConfiguration;
        // 0 when printHttpLogLevel was never called.
        mPrintHttpLogLevel = builder.printHttpLogLevel;
        mFormatPrinter = builder.formatPrinter;
        mResponseErrorListener = builder.responseErrorListener;
    }

    /**
     * Package-private, unlike the other providers, so only this package reads the base URL.
     */
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    public Context provideApplication() {
        return mApplication;
    }

    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    public List<Interceptor> provideNetworkInterceptors() {
        return mNetworkInterceptors;
    }

    public RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ClearableCookieJar provideClearableCookieJar() {
        return mClearableCookieJar;
    }

    public CallAdapter.Factory provideCallAdapterFactory() {
        return mCallAdapterFactory;
    }

    public Converter.Factory provideConverterFactory() {
        return mConverterFactory;
    }

    public File provideCacheDirectory() {
        return mCacheDirectory;
    }

    /**
     * Defaults are registered first and the GsonConfiguration callback, if any, then receives the
     * same builder before create().
     */
    Gson generateGson(Context context, GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // Null fields are written out when serializing, and the four adapters are bound to
        // primitive int, long, float and double only, not to their boxed types.
        builder.serializeNulls()
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(float.class, new FloatTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                    final String voidName = MMVoid.class.getName();

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // Values whose class is MMVoid are skipped on deserialization, matched by
                        // class name.
                        return clazz.getName().equals(voidName);
                    }

                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // No field is excluded on its own; only the class check applies.
                        return false;
                    }
                });
        if (configuration != null) {
            configuration.configGson(context, builder);
        }
        return builder.create();
    }

    public int providePrintHttpLogLevel() {
        return mPrintHttpLogLevel;
    }

    public FormatPrinter provideFormatPrinter() {
        // Without a configured printer, a new DefaultFormatPrinter is created on every call.
        return mFormatPrinter == null ? new DefaultFormatPrinter() : mFormatPrinter;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mResponseErrorListener;
    }

    /**
     * Takes the context and base URL up front; options left unset become defaults or null in the
     * HttpConfiguration constructor.
     */
    public static class Builder {
        private HttpUrl                     apiUrl;
        private Context                     application;
        private List<String>                filterUrls;
        private List<Interceptor>           interceptors;
        private List<Interceptor>           networkInterceptors;
        private RetrofitConfiguration       retrofitConfiguration;
        private OkhttpConfiguration         okhttpConfiguration;
        private GsonConfiguration           gsonConfiguration;
        private ClearableCookieJar          clearableCookieJar;
        private CallAdapter.Factory         callAdapterFactory;
        private Converter.Factory           converterFactory;
        private File                        cacheDirectory;
        private int                         printHttpLogLevel;
        private FormatPrinter               formatPrinter;
        private ResponseErrorListener       responseErrorListener;

        /**
         * A null or empty URL throws NullPointerException; a malformed non-empty URL passes here
         * because HttpUrl.parse returns null for it.
         */
        public Builder(Context context, String url) {
            this.application = context;
            if (TextUtils.isEmpty(url)) {
                throw new NullPointerException("BaseUrl can not be empty");
            } else {
                this.apiUrl = HttpUrl.parse(url);
            }
        }

        public Builder callAdapterFactory(CallAdapter.Factory val) {
            this.callAdapterFactory = val;
            return this;
        }

        public Builder converterFactory(Converter.Factory val) {
            this.converterFactory = val;
            return this;
        }

        public Builder clearableCookieJar(ClearableCookieJar val) {
            this.clearableCookieJar = val;
            return this;
        }

        public Builder cacheDirectory(File val) {
            this.cacheDirectory = val;
            return this;
        }

        public Builder filterUrl(String val) {
            if (this.filterUrls == null) {
                this.filterUrls = new ArrayList<>();
            }
            filterUrls.add(val);
            return this;
        }

        /**
         * Interceptor lists are created on first add and keep insertion order; the same
         * interceptor can be added twice.
         */
        public Builder addInterceptor(Interceptor val) {
            if (this.interceptors == null) {
                this.interceptors = new ArrayList<>();
            }
            this.interceptors.add(val);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor val) {
            if (this.networkInterceptors == null) {
                this.networkInterceptors = new ArrayList<>();
            }
            this.networkInterceptors.add(val);
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration val) {
            this.retrofitConfiguration = val;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration val) {
            this.okhttpConfiguration = val;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration val) {
            this.gsonConfiguration = val;
            return this;
        }

        /**
         *  指定日志打印级别
         */
        public Builder printHttpLogLevel(int printHttpLogLevel) {
            this.printHttpLogLevel = Preconditions.checkNotNull(printHttpLogLevel,
                    "The mPrintHttpLogLevel can not be null, use RequestInterceptor.Level.NONE instead.");
            return this;
        }

        public Builder formatPrinter(FormatPrinter val) {
            this.formatPrinter = Preconditions.checkNotNull(val,
                    FormatPrinter.class.getCanonicalName() + "can not be null.");
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener val) {
            this.responseErrorListener = val;
            return this;
        }

        /**
         * Each call builds a new configuration with its own Gson and converter chain, but shares
         * the builder's interceptor lists.
         */
        public HttpConfiguration build() {
            return new HttpConfiguration(this);
        }
    }
}
