// Stand-in for the Alipay payment SDK: every payment answers cancelled ("6001") unless a test set nextResultStatus for one call.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
        val status = nextResultStatus ?: "6001"
        nextResultStatus = null
        return mapOf("resultStatus" to status, "result" to "", "memo" to if (status == "6001") "用户取消" else "")
    }

    companion object {
        @JvmStatic
        var nextResultStatus: String? = null
    }
}
