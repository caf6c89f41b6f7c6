/*
 * Retrofit description of the backend: each suspend function maps one path and verb, sends map
 * parameters as request bodies and returns an ApiResponse envelope.
 */
package com.brirarel.lib.net

import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.entity.UserInfoEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Keeps Map<String, Any?> parameter types free of wildcard variance in the Java signatures
 * Retrofit inspects.
 */
@JvmSuppressWildcards
interface LibApiService {

    @GET("/api/config")
    suspend fun getConfig(): ApiResponse<Map<String, Any?>>

    @POST("/api/user/login/wechat")
    suspend fun loginWechat(@Body params: Map<String, Any?>): ApiResponse<UserInfoEntity>

    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    @PUT("/api/user/info")
    suspend fun updateUserInfo(@Body params: Map<String, Any?>): ApiResponse<UserInfoEntity>

    @POST("/api/user/avatar")
    suspend fun uploadAvatar(@Body body: RequestBody): ApiResponse<String>

    @GET("/api/recharge/price")
    suspend fun getPriceList(): ApiResponse<List<RechargePriceEntity>>

    @POST("/api/order")
    suspend fun createOrder(@Body params: Map<String, Any?>): ApiResponse<Map<String, Any?>>

    /**
     * versionCode is sent as a query parameter, e.g. versionCode=12 appended to the path.
     */
    @GET("/api/version")
    suspend fun checkVersion(@Query("versionCode") versionCode: Int): ApiResponse<Map<String, Any?>>

    @POST("/api/event")
    suspend fun postEvent(@Body params: Map<String, Any?>): ApiResponse<Any?>
}
