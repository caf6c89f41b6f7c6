// Working replacement of JetpackMvvm's BaseNetworkApi: builds a Retrofit service over OkHttp through overridable builders.
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        return setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
