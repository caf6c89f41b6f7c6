/*
 * Reads ad settings from the "client.ad.config" map in the user's init config and starts TTAdSdk
 * for the banner, feed and splash helpers, which also get their ad unit ids here. initTb is the
 * gate every caller goes through: when the SDK is already started, ads are disabled or the app is
 * in audit mode, it runs the callback at once. Otherwise it calls TTAdSdk.init and then start, and
 * runs the callback only from the start success callback. isInit is the shared state that lets
 * later calls skip setup. Each id getter looks the config map up again on every call.
 */
package com.normenex.ad.gromore

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.brirarel.lib.util.UserInfoManager

import org.json.JSONArray
import org.json.JSONObject

object AdInitUtil {

    /**
     * Set true only in the start success callback; once true, initTb runs the caller's callback
     * directly and never touches TTAdSdk again.
     */
    var isInit = false

    /**
     * 初始化穿山甲
     */
    @JvmStatic
    fun initTb(context: Context, onSuccess: () -> Unit) {
        // The callback still fires in these three cases, so a caller that must not load ads has to
        // check isEnable itself, as the banner and feed helpers do before calling here.
        if (isInit || !isEnable() || UserInfoManager.isAppAudit()) {
            onSuccess.invoke()
            return
        }
        isInit = false
        val appId = getAppId() ?: "your_pangle_app_id"
        val config = buildV2Config(appId)
        TTAdSdk.init(context, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                isInit = true
                onSuccess.invoke()
                LogUtils.e("TTAdSdk init success")
            }

            // On failure onSuccess is never invoked, so the waiting banner or feed request shows
            // nothing and gets no listener call.
            override fun fail(code: Int, msg: String?) {
                LogUtils.e("errorCode: $code errorMsg: $msg")
            }
        });
    }

    /**
     * @return 获取网络广告配置信息
     */
    private fun getAdConfigMap(): Map<*, *>? {
        val value: Any? = UserInfoManager.getInitConfig("client.ad.config")
        // Any non-Map value, including null, gives null here, which makes isEnable false and every
        // id getter return null.
        return if (value is Map<*, *>) value else null
    }

    /**
     * @return 广告是否开启
     */
    fun isEnable(): Boolean = getAdConfigMap()?.let { map ->
        map.get("enable") == true
    } ?: false

    /**
     * @return 穿山甲Id
     */
    private fun getAppId(): String? = getAdConfigMap()?.let { map ->
        map.get("app_id")?.toString()
    }

    /**
     * @return 开屏Id
     */
    fun getSplashId(): String? = getAdConfigMap()?.let { map ->
        map.get("open.screen.ad.id")?.toString()
    }

    /**
     * @return 底部banner广告Id
     */
    fun getBannerId(): String? = getAdConfigMap()?.let { map ->
        map.get("banner.ad.id")?.toString()
    }

    /**
     * @return 首页顶部banner广告Id
     */
    fun getHomeTopBannerId(): String? = getAdConfigMap()?.let { map ->
        map.get("top.banner.ad.id")?.toString()
    }

    /**
     * @return 插屏
     */
    fun getInteractionId(): String? = getAdConfigMap()?.let { map ->
        map.get("table.plaque.ad.id")?.toString()
    }

    /**
     * @return 信息流
     */
    fun getFeedId(): String? = getAdConfigMap()?.let { map ->
        map.get("information.ad.id")
    }?.run {
        // Unlike the other getters, which call toString on any value, the feed id is kept only
        // when stored as a String. A value of 12345 stored as a number gives null here, so
        // FeedAdUtil falls back to a banner, while the same number under "banner.ad.id" becomes
        // "12345".
        if (this is String) {
            return@run this
        }
        return@run null
    }

    private fun getTTCustomController(): TTCustomController {
        // Overrides nothing, so every TTCustomController setting comes from the base class.
        return object : TTCustomController() {}
    }

    private fun buildV2Config(appId: String): TTAdConfig {
        // 读取本地配置文件，解析结果未使用
        var config = ResourceUtils.readAssets2String("site_config_5600604.json")
        var obj: JSONObject? = null
        try {
            obj = JSONObject(config)
        } catch (e: Exception) {
        }
        // Mediation is turned on here with HTTPS, which is what the MediationAdSlot options in the
        // banner and feed requests are set against.
        return TTAdConfig.Builder()
            .appId(appId)
            .appName(AppUtils.getAppName())
            .debug(false)
            .useMediation(true)
            .customController(getTTCustomController())
            .setMediationConfig(MediationConfig.Builder().setHttps(true).build())
            .build()
    }

    /**
     * 更新个性化广告开关
     * @param isOpen true：推荐广告，false：非推荐广告
     */
    fun updatePersonRecommendSetting(isOpen: Boolean) {
        try {
            val array = JSONArray()
            val obj = JSONObject()
            obj.put("name", "personal_ads_type")
            obj.put("value", if (isOpen) "1" else "0")
            array.put(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
