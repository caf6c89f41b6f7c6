// Working replacement of JetpackMvvm's AppException: a failed request with its code and message.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause)
