/*
 * Builds the one Retrofit client behind AppApiService. On the OkHttp side it adds the library
 * interceptors, optional custom TLS and fixed timeouts, and on the Retrofit side it adds Gson
 * conversion and a coroutine call adapter. Callers reach the API through the lazily created
 * companion service.
 */
package com.soldevo.map.net

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.net.NetworkApi
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class AppNetworkApi : BaseNetworkApi() {
    companion object {
        internal val instance: AppNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppNetworkApi() }

        /**
         * 代理 retrofit 创建 Api 实例
         */
        val service: AppApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Created once on first access, so HostManager.host is read only at that moment.
            instance.getApi(
                AppApiService::class.java, HostManager.host,
            )
        }
    }


    /**
     * 设置头部预处理的OkHttpClient.Builder
     * @param builder OkHttpClient.Builder
     * @return OkHttpClient.Builder
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 为OkHttpClient设置一个interceptor 设置超时时间
        builder.addInterceptor(NetworkApi.YCHeaderInterceptor())
        builder.addInterceptor(NetworkApi.ServerFailInterceptor())
        // OkHttp runs interceptors in the order they are added, so the logger, added last and only
        // in debug builds, sees each request after the header and failure interceptors.
        if (AppUtils.isAppDebug()) {
            builder.addInterceptor(LogInterceptor())
        }
        // The custom socket factory is installed only when the library provides a trust manager;
        // otherwise OkHttp keeps its default TLS setup.
        val x509TrustManager = NetworkApi.x509TrustManager
        x509TrustManager?.let {
            builder.sslSocketFactory(NetworkApi.sslSocketFactory, it)
        }
        // Connecting may take up to 15 seconds, and each read or write up to 30.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    /**
     * 设置Retrofit.Builder
     * @param builder Retrofit.Builder
     * @return Retrofit.Builder
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        //设置使用协程
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
