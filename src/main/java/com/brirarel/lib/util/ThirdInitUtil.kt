/*
 * Registers the app with the WeChat SDK under the app id from UserInfoManager's stored config.
 */
package com.brirarel.lib.util

import android.app.Application
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ThirdInitUtil {

    fun init(application: Application) {
        WXAPIFactory.createWXAPI(application, UserInfoManager.wxAppId, true).registerApp(UserInfoManager.wxAppId)
    }
}
