/*
 * Fetches recharge prices and creates payment orders through NetworkApi, publishing each result to
 * a LiveData the UI observes. Both go through the base view model's request helper, which hands
 * the response to the success lambda.
 */
package com.brirarel.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

open class RechargeViewModel : BaseViewModel() {

    val priceListResult = MutableLiveData<List<RechargePriceEntity>>()
    val orderResult = MutableLiveData<Map<String, Any?>?>()

    fun getPriceList() {
        request({ NetworkApi.service.getPriceList() }, { priceListResult.postValue(it) })
    }

    fun createOrder(goodsId: String, payType: String, price: String?, source: String, coupons: String) {
        request({
            NetworkApi.service.createOrder(
                mapOf("goodsId" to goodsId, "payType" to payType, "price" to price, "source" to source, "coupons" to coupons)
            )
        }, { orderResult.postValue(it) }, {
            ZZToast.showError(it.errorMsg)
            // Posting null on failure still notifies observers, so they hear back on every
            // createOrder call and not only on success.
            orderResult.postValue(null)
        })
    }
}
