/*
 * Sends requests to WeChat through a fresh API object built with the configured app id. A failed
 * send shows an install prompt. Login and customer-service chat are two prebuilt requests.
 */
package com.brirarel.lib.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtil {

    fun send(req: BaseReq, context: Context = Utils.getApp()): Boolean =
        WXAPIFactory.createWXAPI(context, UserInfoManager.wxAppId, false).sendReq(req)
            .also { if (!it) ZZToast.showError("请先安装微信") }

    fun login() = send(SendAuth.Req().apply {
        scope = "snsapi_userinfo"
        // The state value comes back with the auth response.
        state = "login"
    })

    fun openService(context: Context, corpId: String, url: String) =
        send(WXOpenCustomerServiceChat.Req().also {
            it.corpId = corpId
            it.url = url
        }, context)
}
