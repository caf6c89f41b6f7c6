/*
 * Reports install attribution events to the TurboAgent SDK. init builds the SDK config from the
 * app name, the NetworkApi channel, a lazily called OAID supplier and the app's debug flag. The
 * event methods then report activation, registration and payment. Every method returns at once
 * while UserInfoManager.isAppAudit() is true.
 */
package com.brirarel.lib.util

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.kwai.monitor.log.TurboAgent
import com.kwai.monitor.log.TurboConfig
import com.brirarel.lib.net.NetworkApi

/**
 * 项目功能：快手归因
 *
 */
object KSAttributionUtil {

    fun init(context: Context) {
        if (UserInfoManager.isAppAudit()) return

        val config = TurboConfig.TurboConfigBuilder.create(context)
            .setAppId<TurboConfig.TurboConfigBuilder>("YOUR_KS_APP_ID")
            .setAppName<TurboConfig.TurboConfigBuilder>("lingtiaoweixingditu")
            .setAppChannel<TurboConfig.TurboConfigBuilder>(NetworkApi.CHANNEL)
            .setOAIDProxy<TurboConfig.TurboConfigBuilder> { DeviceIdentifier.getOAID(context) }
            .setEnableDebug<TurboConfig.TurboConfigBuilder>(AppUtils.isAppDebug())
            .build()
        TurboAgent.init(config)
    }

    fun onAppActive() {
        if (UserInfoManager.isAppAudit()) return
        TurboAgent.onAppActive()
    }

    fun onAppRegister() {
        if (UserInfoManager.isAppAudit()) return
        TurboAgent.onRegister()
    }

    fun onPay(money: Double) {
        if (UserInfoManager.isAppAudit()) return
        TurboAgent.onPay(money)
    }
}
