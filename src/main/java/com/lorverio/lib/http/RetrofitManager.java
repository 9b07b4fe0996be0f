/*
 * Builds the process-wide Retrofit from an HttpConfiguration. The constructor assembles an
 * OkHttpClient from the supplied cookie jar, a disk cache, application interceptors, an optional
 * logging interceptor and network interceptors, and then passes that builder to the caller's
 * OkHttp hook. It then builds Retrofit with the base URL, client, converter factory and call
 * adapter factory, and passes that builder to the Retrofit hook. getInstance returns null until
 * init has run, so calling create or clearCookie before init throws NullPointerException. The
 * cookie jar is kept so that clearCookie empties the same jar the client reads cookies from.
 */
package com.lorverio.lib.http;

import android.content.Context;

import com.lorverio.lib.http.listener.OkhttpConfiguration;
import com.lorverio.lib.http.listener.RetrofitConfiguration;
import com.lorverio.lib.http.logging.FormatPrinter;
import com.lorverio.lib.persistentcookiejar.ClearableCookieJar;

import java.io.File;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 全局 Retrofit, 由 HttpConfiguration 构建. 使用前须先调用 init.
 */
public class RetrofitManager {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit of the http_cache folder under the
     * configured cache directory.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Volatile, so a thread calling getInstance sees the instance that init wrote on another
     * thread.
     */
    private static volatile RetrofitManager sInstance;

    private final Retrofit mRetrofit;
    private final ClearableCookieJar mCookieJar;

    private RetrofitManager(HttpConfiguration configuration) {
        Context context = configuration.provideApplication();
        mCookieJar = configuration.provideClearableCookieJar();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .cookieJar(mCookieJar)
                .cache(new Cache(new File(configuration.provideCacheDirectory(), "http_cache"), CACHE_SIZE));
        // Application interceptors are added before the logging interceptor, so changes they make
        // to a request appear in the log. A null list adds none.
        List<Interceptor> interceptors = configuration.provideInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        // Level 0 (never set) logs nothing; 1 request/response lines, 2 adds headers, 3 and up
        // add bodies.
        int logLevel = configuration.providePrintHttpLogLevel();
        if (logLevel > 0) {
            FormatPrinter printer = configuration.provideFormatPrinter();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(printer::printLog);
            // A level above 2 maps to BODY, so 5 logs the same as 3. A negative level never
            // reaches this point, so it logs nothing, like 0.
            loggingInterceptor.setLevel(logLevel == 1 ? HttpLoggingInterceptor.Level.BASIC
                    : logLevel == 2 ? HttpLoggingInterceptor.Level.HEADERS
                    : HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        // addNetworkInterceptor places these after OkHttp's cache, so they see the request as sent
        // over the network and do not run for a response served from the cache.
        List<Interceptor> networkInterceptors = configuration.provideNetworkInterceptors();
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                clientBuilder.addNetworkInterceptor(interceptor);
            }
        }
        // This runs after every default above has been applied, so the hook can replace the cookie
        // jar, cache or interceptors. It receives the application Context.
        OkhttpConfiguration okhttpConfiguration = configuration.provideOkhttpConfiguration();
        if (okhttpConfiguration != null) {
            okhttpConfiguration.configOkhttp(context, clientBuilder);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(configuration.provideBaseUrl())
                .client(clientBuilder.build())
                .addConverterFactory(configuration.provideConverterFactory())
                .addCallAdapterFactory(configuration.provideCallAdapterFactory());
        // The hook gets a builder that already holds the base URL, client and one converter and
        // call adapter factory, and it may add more.
        RetrofitConfiguration retrofitConfiguration = configuration.provideRetrofitConfiguration();
        if (retrofitConfiguration != null) {
            retrofitConfiguration.configRetrofit(context, retrofitBuilder);
        }
        mRetrofit = retrofitBuilder.build();
    }

    /**
     * Each call builds a new client and replaces the shared instance. Services created from an
     * earlier instance keep using the old client.
     */
    public static void init(HttpConfiguration configuration) {
        sInstance = new RetrofitManager(configuration);
    }

    public static RetrofitManager getInstance() {
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * 清除全部 Cookie (登录前调用)
     */
    public void clearCookie() {
        // Clears the jar the OkHttpClient was built with, so the next request sends no cookies,
        // including persisted ones.
        mCookieJar.clear();
    }
}
