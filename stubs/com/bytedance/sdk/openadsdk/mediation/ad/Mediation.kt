// Stand-in for the GroMore/Pangle ad SDK: mediation slot options and the express render listener.
package com.bytedance.sdk.openadsdk.mediation.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd

class MediationAdSlot private constructor() {
    class Builder {
        fun setAllowShowCloseBtn(allow: Boolean) = this
        fun setExtraObject(key: String, value: Any) = this
        fun build() = MediationAdSlot()
    }
}

interface MediationExpressRenderListener : TTNativeAd.ExpressRenderListener {
    fun onRenderFail(view: View?, msg: String?, code: Int)
    fun onAdClick()
    fun onAdShow()
}
