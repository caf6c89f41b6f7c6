/*
 * Process-wide store for the server's client config and the logged-in user. Each is cached in
 * memory and mirrored as JSON in the userInfo preferences so it survives restarts. Reads fall back
 * to preferences only while the memory copy is null. On first access it subscribes itself to
 * EventBus: a LogoutEvent opens LoginActivity. An EventWxLogin trades the code for a user, saves
 * it and posts UserInfoRefreshEvent.
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.event.EventWxLogin
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.LoginActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UserInfoManager {

    private val gson = Gson()
    private val sp get() = SPUtils.getInstance("userInfo")
    private var config: Map<String, Any?>? = null
    private var user: UserInfoEntity? = null

    init {
        EventBus.getDefault().register(this)
    }

    fun saveConfig(map: Map<String, Any?>) {
        config = map
        sp.put("config", gson.toJson(map))
    }

    fun getInitConfig(key: String): Any? {
        val map = config ?: gson.fromJson<Map<String, Any?>>(sp.getString("config", "{}"),
            object : TypeToken<Map<String, Any?>>() {}.type).also { config = it }
        val value = map[key]
        // String values are parsed again as JSON, so the string "true" becomes Boolean true; a
        // string that fails to parse is returned unchanged.
        return if (value is String) runCatching { gson.fromJson(value, Any::class.java) }.getOrDefault(value) else value
    }

    private fun isOn(key: String) = getInitConfig(key) == true

    /**
     * Pay counts as open unless the entry is false, so a missing key means open, whereas isOn
     * needs an explicit true.
     */
    fun isOpenPay() = getInitConfig("client.pay.open") != false

    fun isOpenGuidePay() = isOn("client.guide.pay")

    fun isAppAudit() = isOn("client.app.audit")

    val isLoginBeforeRecharge get() = isOn("client.login.before.recharge")

    val wxAppId: String get() = getInitConfig("client.wx.appid")?.toString() ?: ""

    /**
     * as? yields null when the entry is absent or not an object.
     */
    fun getWxServiceInfo() = getInitConfig("client.wx.service") as? Map<*, *>

    fun getUserInfo(): UserInfoEntity? {
        // Gson returns null for a null string, so a user who never logged in stays null and is
        // re-read on each call.
        if (user == null) user = gson.fromJson(sp.getString("user", null), UserInfoEntity::class.java)
        return user
    }

    fun saveUserInfo(info: UserInfoEntity) {
        // A response without a token keeps the stored one, so profile updates that omit it do not
        // end the login.
        user = if (info.token == null) info.copy(token = getUserInfo()?.token) else info
        sp.put("user", gson.toJson(user))
    }

    fun logout() {
        user = null
        sp.remove("user")
    }

    /**
     * Login state rests solely on whether a token is stored.
     */
    val isLogin get() = getUserInfo()?.token != null

    val isNotLogin get() = !isLogin

    /**
     * vipRole is used as an ordinal; null gives 0, and an index outside the range falls back to
     * 非会员, so 2 gives 年度会员 and 7 gives 非会员.
     */
    fun getVipRole() = VipRole.entries.getOrElse(getUserInfo()?.vipRole ?: 0) { VipRole.非会员 }

    fun isVip() = getVipRole() != VipRole.非会员

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // This check avoids stacking a second login screen on top of one already showing.
        if (ActivityUtils.getTopActivity() !is LoginActivity) ActivityUtils.startActivity(LoginActivity::class.java)
    }

    /**
     * Without a thread mode this runs on the posting thread, so the coroutine moves the work onto
     * Main and puts the network call on IO.
     */
    @Subscribe
    fun onWxLogin(event: EventWxLogin) {
        CoroutineScope(Dispatchers.Main).launch {
            // runCatching turns a thrown network error into null, which takes the failure branch
            // with the fallback message.
            val res = runCatching {
                withContext(Dispatchers.IO) { NetworkApi.service.loginWechat(mapOf("code" to event.code)) }
            }.getOrNull()
            if (res?.isSucces == true) {
                saveUserInfo(res.data)
                ZZToast.showOk("登录成功")
                EventBus.getDefault().post(UserInfoRefreshEvent())
            } else {
                ZZToast.showError(res?.message ?: "登录失败")
            }
        }
    }
}
