package com.brirarel.lib.net

import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.util.UserInfoManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Holds one lazily built Retrofit service. Each request passes first through a header interceptor
 * that adds the channel and, when available, the stored token. It then passes through an
 * interceptor that logs the user out on an authorization failure. The TLS members build a
 * platform-default trust manager and socket factory on first access.
 */
object NetworkApi {

    const val CHANNEL = "official"

    val x509TrustManager: X509TrustManager? by lazy {
        // A null KeyStore selects the platform default trust store; the first X509 manager is
        // kept, or null if there is none.
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
    }

    val sslSocketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(x509TrustManager), null) }.socketFactory
    }

    val service: LibApiService by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(YCHeaderInterceptor())
            .addInterceptor(ServerFailInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        // The base URL is read from HostManager.host only once, when the service is first used.
        Retrofit.Builder().baseUrl(HostManager.host).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(LibApiService::class.java)
    }

    class YCHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder().header("channel", CHANNEL)
            UserInfoManager.getUserInfo()?.token?.let { builder.header("token", it) }
            return chain.proceed(builder.build())
        }
    }

    class ServerFailInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // Triggers on HTTP 401 or on a JSON body whose code is 401, e.g. status 200 with
            // {"code":401}. peekBody reads up to 64 KiB without consuming the body, and a body
            // that cannot be parsed counts as no match. It only acts while logged in.
            if (UserInfoManager.isLogin && (response.code() == 401 ||
                        runCatching { JSONObject(response.peekBody(65536).string()).optInt("code") }.getOrNull() == 401)
            ) {
                UserInfoManager.logout()
                EventBus.getDefault().post(LogoutEvent())
            }
            return response
        }
    }
}
