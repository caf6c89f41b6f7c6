/*
 * Base for recharge screens. createOrder asks the view model for an order unless the user is
 * logged out. The observed order result then either counts as already paid, runs PayTask.payV2, or
 * builds a PayReq for WechatUtil. Success from any path, including a WxPaySuccessEvent from the
 * event bus, refreshes user info and then returns home with a refresh event.
 */
package com.brirarel.lib.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.model.RechargeViewModel
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.WechatUtil
import com.brirarel.lib.util.WxPaySuccessEvent
import com.brirarel.lib.util.ZZToast
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CommonRechargeActivity<VM : RechargeViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    companion object {
        fun openActivity(source: String, cls: Class<out Activity>, bundle: Bundle? = null) {
            // Reuses the given bundle or a new one and adds the source string to it before
            // starting cls.
            ActivityUtils.startActivity((bundle ?: Bundle()).apply { putString("source", source) }, cls)
        }
    }

    val source: String get() = intent.getStringExtra("source") ?: ""
    var payType = "alipay"

    abstract fun getHomeActivityClass(): Class<out Activity>

    override fun initView(savedInstanceState: Bundle?) {
        // Registration is paired with unregister in onDestroy, so WxPaySuccessEvent reaches this
        // screen while it lives.
        EventBus.getDefault().register(this)
        onBackPressedDispatcher.addCallback(this) { backOrStartHome(false) }
        // A null order ends in failure and an order marked paid skips payment; otherwise payType
        // picks the channel.
        mViewModel.orderResult.observe(this) { order ->
            when {
                order == null -> onPayEnd(false)
                order["paid"] == true -> paySuccess()
                payType == "alipay" -> lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        // payV2 runs on the IO dispatcher because it blocks until the payment flow
                        // returns.
                        PayTask(this@CommonRechargeActivity).payV2(order["payInfo"].toString(), true)
                    }
                    // Only status "9000" counts as success; any other status shows the cancel
                    // toast and ends unpaid.
                    if (result["resultStatus"] == "9000") paySuccess() else {
                        ZZToast.showInfo("支付已取消")
                        onPayEnd(false)
                    }
                }
                else -> {
                    // Splits payInfo on & and each pair at its first =, e.g.
                    // "prepayid=p1&sign=ab==" gives prepayid to p1 and sign to ab==.
                    val info = order["payInfo"].toString().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
                    val req = PayReq().apply {
                        appId = UserInfoManager.wxAppId
                        partnerId = info["partnerid"]
                        prepayId = info["prepayid"]
                        nonceStr = info["noncestr"]
                        timeStamp = info["timestamp"]
                        packageValue = info["package"]
                        sign = info["sign"]
                    }
                    // If send reports failure, the flow ends unpaid at once.
                    if (!WechatUtil.send(req, this)) onPayEnd(false)
                }
            }
        }
    }

    fun createOrder(goodsId: String, payType: String, price: String?, source: String, coupons: String) {
        // Logged-out users get a LogoutEvent, and no order is created.
        if (UserInfoManager.isNotLogin) {
            EventBus.getDefault().post(LogoutEvent())
            return
        }
        mViewModel.createOrder(goodsId, payType, price, source, coupons)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPay(event: WxPaySuccessEvent) {
        // Event code 0 is success; any other code ends unpaid.
        if (event.code == 0) paySuccess() else onPayEnd(false)
    }

    open fun paySuccess() {
        ZZToast.showOk("支付成功")
        lifecycleScope.launch {
            // Failures of the user-info refresh are ignored; onPayEnd(true) runs after the attempt
            // either way.
            runCatching { withContext(Dispatchers.IO) { NetworkApi.service.getUserInfo() } }.getOrNull()
                ?.takeIf { it.isSucces }?.let { UserInfoManager.saveUserInfo(it.data) }
            onPayEnd(true)
        }
    }

    open fun onPayEnd(isSuccess: Boolean) {
        // By default a failure leaves the screen open.
        if (isSuccess) backOrStartHome(true)
    }

    open fun backOrStartHome(needRefresh: Boolean) {
        if (needRefresh) EventBus.getDefault().post(UserInfoRefreshEvent())
        // Starts the home screen only when it is not already in the activity stack, then always
        // finishes this one.
        if (!ActivityUtils.isActivityExistsInStack(getHomeActivityClass())) ActivityUtils.startActivity(getHomeActivityClass())
        finish()
    }

    fun goBack(view: View) {
        backOrStartHome(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
