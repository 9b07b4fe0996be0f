/*
 * Starts Stetho, Fresco and the shared Retrofit client when the app launches, and preinstalls the
 * TBS kernel only when the stored privacy flag is true. initRetrofit builds an HttpConfiguration
 * on a fixed base URL with a date-time interceptor and a Stetho network interceptor. When the
 * app.server.origin property is set, it also adds a host-rewriting interceptor before passing the
 * built configuration to RetrofitManager.
 */
package com.lorverio.app.component

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lorverio.lib.core.base.BaseApplication
import com.lorverio.lib.core.interceptor.DateTimeInterceptor
import com.lorverio.lib.http.HttpConfiguration
import com.lorverio.lib.http.RetrofitManager
import com.lorverio.lib.tcic.TCICHelper
import com.lorverio.lib.utils.PreferenceUtils
import okhttp3.HttpUrl.Companion.toHttpUrl

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Stetho.initializeWithDefaults(this)
        initFresco()
        initRetrofit()

        // 用户同意隐私声明后才预装 TBS 内核
        val isPrivacyStatement = PreferenceUtils.getPrefBoolean(this, "key_privacy_statement", false)!!
        // The flag defaults to false, so launches before it is stored as true skip
        // preinstallation.
        if (isPrivacyStatement) {
            TCICHelper.preinstallStaticTbs(this)
        }
    }

    fun initFresco() {
        Fresco.initialize(
            this, ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build()
        )
    }

    private fun initRetrofit() {
        val builder = HttpConfiguration.Builder(this, "https://api.example/")
            .printHttpLogLevel(4)
            .addInterceptor(DateTimeInterceptor())
            .addNetworkInterceptor(StethoInterceptor())
        // The setting app.server.origin sends every *.example request to that one origin, so the
        // cookie jar sees one host.
        System.getProperty("app.server.origin")?.toHttpUrl()?.let { origin ->
            builder.addInterceptor { chain ->
                val url = chain.request().url
                chain.proceed(if (url.host.endsWith(".example")) chain.request().newBuilder()
                    .url(url.newBuilder().scheme(origin.scheme).host(origin.host).port(origin.port).build()).build()
                else chain.request())
            }
        }

        // Interceptors have to be added before build(), so init comes last.
        RetrofitManager.init(builder.build())
    }
}
