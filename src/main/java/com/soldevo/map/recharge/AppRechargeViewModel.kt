/*
 * Extends the shared recharge view model with the newest-buyers list, and keeps the coupon receive
 * time in the "RechargeCoupon" preferences.
 */
package com.soldevo.map.recharge

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.ui.model.RechargeViewModel
import com.soldevo.map.entity.RechargeUserEntity
import com.soldevo.map.net.AppNetworkApi
import me.hgj.jetpackmvvm.ext.request

class AppRechargeViewModel : RechargeViewModel() {

    companion object {
        fun saveReceive() {
            SPUtils.getInstance("RechargeCoupon").put("receiveTime", System.currentTimeMillis())
        }

        fun getReceiveTime(): Long {
            return SPUtils.getInstance("RechargeCoupon").getLong("receiveTime")
        }

        /**
         * Clears the whole "RechargeCoupon" file, not only receiveTime.
         */
        fun clearReceive() {
            SPUtils.getInstance("RechargeCoupon").clear()
        }
    }

    val buyerInfoResult = MutableLiveData<List<RechargeUserEntity>>()
    fun getNewestBuyerInfo() {
        request({
            AppNetworkApi.service.getRechargeBuyerList()
        }, {
            // postValue works whether or not this callback runs on the main thread.
            buyerInfoResult.postValue(it)
        })
    }

}
