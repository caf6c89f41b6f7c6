// Working replacement of JetpackMvvm's LogInterceptor: logs each request and its response code.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request).also { Log.d("LogInterceptor", "${request.method()} ${request.url()} -> ${it.code()}") }
    }
}
