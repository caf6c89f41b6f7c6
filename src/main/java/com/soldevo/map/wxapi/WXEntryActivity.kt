/*
 * Receives WeChat SDK callbacks for login authorization and turns a successful one into an
 * app-wide event. onCreate and onNewIntent pass the launching intent to the SDK, which calls back
 * onReq or onResp. Both of those close the activity, and onDestroy detaches the API.
 */
package com.soldevo.map.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brirarel.lib.event.EventWxLogin
import com.brirarel.lib.util.UserInfoManager
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var mWxapi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        mWxapi = WXAPIFactory.createWXAPI(this, UserInfoManager.wxAppId, false)
        mWxapi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        mWxapi?.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mWxapi?.detach()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // Only a successful SendAuth response is forwarded. Failures and other response types just
        // close the screen.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp is SendAuth.Resp) {
            // Subscribers receive the error code and the authorization code returned by WeChat.
            EventBus.getDefault().post(EventWxLogin(baseResp.errCode, baseResp.code!!))

        }
        finish()
    }
}
