// Stand-in for the GroMore/Pangle ad SDK: init and start (start reports success), config and ad slot builders.
package com.bytedance.sdk.openadsdk

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig

object TTAdSdk {
    interface Callback {
        fun success()
        fun fail(code: Int, msg: String?)
    }

    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {
    }

    /**
     * Always calls success at once, and init ignores its config; the real SDK can answer fail.
     */
    @JvmStatic
    fun start(callback: Callback) = callback.success()

    @JvmStatic
    fun getAdManager() = TTAdManager()
}

class TTAdManager {
    fun createAdNative(context: Context) = TTAdNative()
}

class TTAdConfig private constructor() {
    class Builder {
        fun appId(appId: String) = this
        fun appName(appName: String) = this
        fun debug(debug: Boolean) = this
        fun useMediation(useMediation: Boolean) = this
        fun customController(controller: TTCustomController) = this
        fun setMediationConfig(config: MediationConfig) = this
        fun build() = TTAdConfig()
    }
}

abstract class TTCustomController

class AdSlot private constructor() {
    class Builder {
        fun setCodeId(codeId: String) = this
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setMediationAdSlot(slot: MediationAdSlot) = this
        fun setAdCount(count: Int) = this
        fun build() = AdSlot()
    }
}
