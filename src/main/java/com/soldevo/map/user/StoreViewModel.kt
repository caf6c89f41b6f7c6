/*
 * ViewModel for saved places: it pages through the stored address list, turns a POI into a server
 * address record, stores records by id, and cancels stores, handing results to observers through
 * LiveData. createAndStore chains two calls: it creates or fetches the record for a POI, then
 * passes that record's id and data to storeAddress. Because the data is passed along, that result
 * reaches addResult. A bare id passed to storeAddress reaches storeResult instead.
 */
package com.soldevo.map.user

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.base.BaseListViewModel
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.request

/**
 * 收藏地点 ViewModel
 */
class StoreViewModel : BaseListViewModel<PoiAddressEntity>() {

    /** 地址详情结果 */
    val detailResult = MutableLiveData<PoiAddressEntity>()

    /** 收藏结果（收藏Id） */
    val storeResult = MutableLiveData<Long>()

    /** 已收藏的地址数据 */
    val addResult = MutableLiveData<PoiAddressEntity>()

    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        // Pages hold 10 items and the keyword comes from params, so callers must pass a non-null
        // map or the !! throws. On failure the base list receives null.
        request({ AppNetworkApi.service.getStoreList(page, 10, params!!["keyword"]?.toString() ?: "") },
            { postValue(it.items) },
            { postValue(null) })
    }

    /**
     * 创建地址并收藏
     * @param poiAddress PoiAddressEntity
     */
    fun createAndStore(poiAddress: PoiAddressEntity) {
        CoroutineScope(CoroutineExceptionHandler { coroutineContext, throwable ->  }).launch(Dispatchers.Main) {
            // Same request body as getDetail, with a null label replaced by a default so the key
            // is always sent.
            val map = mapOf("poiId" to poiAddress.poiId,
                "name" to poiAddress.name,
                "lat" to poiAddress.lat,
                "lng" to poiAddress.lng,
                "address" to poiAddress.address,
                "label" to (poiAddress.label ?: "")
            )
            // The network call runs on IO, and the coroutine resumes on Main to check the result.
            val createOrGetDetailRes = withContext(Dispatchers.IO) {
                AppNetworkApi.service.createOrGetDetail(map)
            }
            // Storing happens only when the create-or-get call reports success.
            if (createOrGetDetailRes.isSucces) {
                storeAddress(createOrGetDetailRes.data.id, createOrGetDetailRes.data)
            }
        }
    }

    /**
     * 获取地址详情
     * @param addressInfo PoiAddressEntity
     */
    fun getDetail(addressInfo: PoiAddressEntity) {
        request({
            // request unwraps the response, so detailResult receives the address entity itself.
            val map = mapOf("poiId" to addressInfo.poiId,
                "name" to addressInfo.name,
                "lat" to addressInfo.lat,
                "lng" to addressInfo.lng,
                "address" to addressInfo.address,
                "label" to (addressInfo.label ?: "")
            )
            AppNetworkApi.service.createOrGetDetail(map)
        }, {
            detailResult.postValue(it)
        })
    }

    /**
     * 收藏POI
     * @param id Long
     * @param addressInfo PoiAddressEntity?
     */
    fun storeAddress(id: Long, addressInfo: PoiAddressEntity? = null) {
        // The success value is the new collect id.
        request({ AppNetworkApi.service.storePoi(mapOf("id" to id)) },
            {
                // Given an address, the code marks it collected with that id and posts the whole
                // entity. Otherwise only the id is posted.
                if (addressInfo != null) {
                    addressInfo.isCollect = 1
                    addressInfo.collectId = it
                    addResult.postValue(addressInfo)
                } else {
                    storeResult.postValue(it)
                }

            })
    }

    /**
     * 取消POI收藏
     * @param ids String
     */
    fun cancelStore(ids: String) {
        request({ AppNetworkApi.service.cancelStorePoi(mapOf("ids" to ids)) },
            {

            })
    }


}
