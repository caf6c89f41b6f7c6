/*
 * Tests of the two WeChat SDK callback screens: answer launches WXEntryActivity or
 * WXPayEntryActivity, passes a built SDK response to its onResp and requires the screen to finish.
 * The login test checks that only a successful auth response with a code logs in. The pay test
 * checks that only a successful PayResp closes an open recharge screen.
 */
package com.soldevo.map.wxapi

import android.app.Activity
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.AppTestBase
import com.soldevo.map.recharge.AppRechargeActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WxCallbackTest : AppTestBase() {

    private fun auth(errCode: Int, code: String?) = SendAuth.Resp().also { it.errCode = errCode; it.code = code }

    private fun pay(errCode: Int) = PayResp().also { it.errCode = errCode }

    /** WeChat hands [resp] to the app's callback screen, which then closes. */
    private fun answer(resp: BaseResp, pay: Boolean) {
        // The cast needs both screens to implement IWXAPIEventHandler; otherwise it throws
        // ClassCastException.
        val screen: Activity = if (pay) launch(WXPayEntryActivity::class.java) else launch(WXEntryActivity::class.java)
        (screen as IWXAPIEventHandler).onResp(resp)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun loginResponseLogsInThroughServer() {
        loadConfig()
        // A cancelled auth and a successful share response must not log in; idleFor gives any
        // started work time to finish before the check.
        answer(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null), false)
        answer(SendMessageToWX.Resp().also { it.errCode = BaseResp.ErrCode.ERR_OK }, false)
        idleFor(500)
        assertFalse(UserInfoManager.isLogin)
        answer(auth(BaseResp.ErrCode.ERR_OK, "wx-login"), false)
        waitUntil { UserInfoManager.isLogin }
        assertTrue(UserInfoManager.getUserInfo()!!.name!!.startsWith("用户"))
        assertEquals("登录成功", lastToast())
    }

    @Test
    fun payResponses_eachReachTheRechargeScreen() {
        loadConfig()
        login()
        val recharge = launch(AppRechargeActivity::class.java)
        answer(pay(BaseResp.ErrCode.ERR_USER_CANCEL), true)
        answer(pay(BaseResp.ErrCode.ERR_COMM), true)
        idleFor(500)
        assertFalse(recharge.isFinishing)
        // An auth response that arrives at the pay screen must not count as a payment.
        answer(auth(BaseResp.ErrCode.ERR_OK, "not-a-payment"), true)
        idleFor(500)
        assertFalse(recharge.isFinishing)
        answer(pay(BaseResp.ErrCode.ERR_OK), true)
        waitUntil { recharge.isFinishing }
        assertEquals("支付成功", lastToast())
    }
}
