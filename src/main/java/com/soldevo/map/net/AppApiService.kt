/*
 * Declares the backend endpoints as Retrofit suspend functions, each wrapping its result in
 * ApiResponse, with AppNetworkApi.service providing the implementation. Most write calls take a
 * free-form Map that Gson serializes as the JSON body, so the callers decide the field names.
 */
package com.soldevo.map.net

import com.brirarel.lib.net.ApiResponse
import com.brirarel.lib.net.BaseListData
import com.soldevo.map.entity.PandaPoiEntity
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.entity.RechargeUserEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Keeps Map<String, Any?> from compiling to a wildcard type, which Retrofit rejects in parameter
 * types.
 */
@JvmSuppressWildcards
interface AppApiService {

    // 获取用户的随机昵称
    @GET("/api/user/username")
    suspend fun getRandomName(@Query("sex") sex: Int): ApiResponse<String>

    @POST("/api/redeem")
    suspend fun exchangeVip(@Body params: Map<String, Any?>): ApiResponse<Any>

    /**
     * The same /api/poi/collect path serves PUT here, POST in storePoi and GET in getStoreList, so
     * only the HTTP method tells them apart.
     */
    @PUT("/api/poi/collect")
    suspend fun updateAddressRemark(@Body requestMap: Map<String, Any?>): ApiResponse<Any>

    @POST("/api/poi/collect")
    suspend fun storePoi(@Body params: Map<String, Any?>): ApiResponse<Long>

    @POST("/api/poi/collect/cancel")
    suspend fun cancelStorePoi(@Body params: Map<String, Any?>): ApiResponse<Any>

    @POST("/api/poi")
    suspend fun createOrGetDetail(@Body params: Map<String, Any?>): ApiResponse<PoiAddressEntity>

    /**
     * keyword is non-null, so the query always carries it, even when it is an empty string.
     */
    @GET("/api/poi/collect")
    suspend fun getStoreList(@Query("page") page: Int, @Query("size") size: Int, @Query("keyword") keyword: String): ApiResponse<BaseListData<PoiAddressEntity>>

    @POST("/api/activity/party")
    suspend fun commitShareInfo(@Body params: Map<String, Any?>): ApiResponse<Any>

    @GET("/api/panda")
    suspend fun getPandaPoiList(): ApiResponse<List<PandaPoiEntity>>

    @POST("/api/user/message")
    suspend fun dealFriendApply(@Body params: Map<String, Any?>): ApiResponse<Any>

    @GET("/api/order/newly")
    suspend fun getRechargeBuyerList() : ApiResponse<List<RechargeUserEntity>>

    @POST("/api/report")
    suspend fun reportData(@Body params: Map<String, Any?>): ApiResponse<Any>

    @GET("/api/remember/day")
    suspend fun getAnniversaryDay(): ApiResponse<Int>
}
