/*
 * Receives the WeChat SDK's payment result, brings the app back to the front and reports the
 * result over EventBus. The API is created with the shared app id and fed each incoming intent,
 * and it calls back onReq or onResp. The activity finishes after either call, and onDestroy
 * detaches the API.
 */
package com.soldevo.map.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.WxPaySuccessEvent
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // The app's own package is relaunched for every response, not only payments.
        AppUtils.launchApp(packageName)
        // Only pay responses post the event, and it carries the raw errCode. A cancel or failure
        // also arrives as WxPaySuccessEvent, so subscribers must check the code.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(WxPaySuccessEvent(resp.errCode))
        }
        finish()
    }
}
