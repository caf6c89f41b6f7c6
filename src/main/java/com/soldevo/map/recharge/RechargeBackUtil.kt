/*
 * Picks the back dialog from a persisted count of back attempts: the first two show
 * WithoutCouponBackDialog, and the third and later show BackDialog, which reports
 * onRecharge(true).
 */
package com.soldevo.map.recharge

import android.content.Context
import com.blankj.utilcode.util.SPUtils

object RechargeBackUtil {

    fun want2Back(context: Context, onBack: () -> Unit, onRecharge: (withCoupon: Boolean) -> Unit) {
        val backTimes = getBackTimesAndIncrease()
        if (backTimes >= 3) {
            BackDialog(context, onBack, {
                onRecharge(true)
            })
        } else {
            WithoutCouponBackDialog(context, onBack, {
                onRecharge(false)
            })
        }.show()
    }

    private fun getBackTimesAndIncrease(): Int {
        val spUtils = SPUtils.getInstance("RechargeBackInfo")
        // With a default of 1, the first call returns 1 and stores 2; the synchronous commit keeps
        // the count if the app exits right away.
        val times = spUtils.getInt("backTimes", 1)
        spUtils.put("backTimes", times + 1, true)
        return times
    }
}
