/*
 * Gates user actions on login and VIP status and throttles repeated taps. The checks send a user
 * who needs to pay to CommonRechargeActivity, post LogoutEvent for a user who is not logged in,
 * and otherwise let the action proceed. fastInvoke keeps one timestamp shared by every caller.
 */
package com.brirarel.lib.util

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.ui.CommonRechargeActivity
import org.greenrobot.eventbus.EventBus

/**
 * 项目功能：用户按钮工具
 *
 */
object UserClickUtil {

    private var lastTime: Long = 0L
    /**
     * Built from the running package name and loaded by reflection. It must exist for every check
     * to run, because each check loads it before testing any condition.
     */
    private val APP_RECHARGE_ACTIVITY_NAME = "${AppUtils.getAppPackageName()}.recharge.AppRechargeActivity"

    fun checkLimit(
        source: String,
        onPass: (start: Boolean) -> Unit,
    ) {
        val rechargeActivityClass = Class.forName(APP_RECHARGE_ACTIVITY_NAME) as Class<out Activity>
        // The pay check comes before the login check, and onPass always receives true.
        if (UserInfoManager.isOpenPay() && !UserInfoManager.isVip()) {
            CommonRechargeActivity.openActivity(source, rechargeActivityClass)
        } else if (!UserInfoManager.isLogin) {
            EventBus.getDefault().post(LogoutEvent())
        } else {
            onPass(true)
        }
    }

    fun checkLimitSync(source: String): Boolean {
        val rechargeActivityClass = Class.forName(APP_RECHARGE_ACTIVITY_NAME) as Class<out Activity>
        // isOpenGuidePay decides which check runs first. For a logged-out non-VIP user with pay
        // open, the recharge screen opens when it is true, and LogoutEvent is posted when it is
        // false.
        if (UserInfoManager.isOpenGuidePay()) {
            if (UserInfoManager.isOpenPay() && !UserInfoManager.isVip()) {
                CommonRechargeActivity.openActivity(source, rechargeActivityClass)
                return false
            } else if (!UserInfoManager.isLogin) {
                EventBus.getDefault().post(LogoutEvent())
                return false
            }
        } else {
            if (!UserInfoManager.isLogin) {
                EventBus.getDefault().post(LogoutEvent())
                return false
            } else if (UserInfoManager.isOpenPay() && !UserInfoManager.isVip()) {
                CommonRechargeActivity.openActivity(source, rechargeActivityClass)
                return false
            }
        }
        return true
    }

    fun fastInvoke(compose: () -> Unit) {
        val nowTime = System.currentTimeMillis()
        // Runs only when more than 600 ms have passed since the last run. A skipped call leaves
        // lastTime alone, so calls at 0, 500 and 700 ms run, drop and run.
        if (nowTime - lastTime > 600) {
            lastTime = nowTime
            compose()
        }
    }
}
