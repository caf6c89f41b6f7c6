// Working replacement of the coroutine call adapter: adapts nothing, so Retrofit 2.9 serves suspend functions itself.
package me.hgj.jetpackmvvm.network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        fun create() = CoroutineCallAdapterFactory()
    }
}
