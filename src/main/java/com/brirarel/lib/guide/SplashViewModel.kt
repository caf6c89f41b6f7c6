/*
 * Splash-phase view model. Companion helpers store one-time flags in the "splash" preferences.
 * getInitConfig loads the server config, saves it and refreshes user info when logged in, then
 * posts the config or a failure message.
 */
package com.brirarel.lib.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel() {

    companion object {
        /**
         * A getter, so each call fetches the named SPUtils instance anew.
         */
        private val sp get() = SPUtils.getInstance("splash")
        fun isAgreePrivacy() = sp.getBoolean("agreePrivacy")
        fun agreePrivacy() = sp.put("agreePrivacy", true)
        fun isGuide() = sp.getBoolean("guide")
        fun saveHasGuide() = sp.put("guide", true)
    }

    val initConfigResult = MutableLiveData<Map<String, Any?>>()
    val initFailResult = MutableLiveData<String>()

    fun getInitConfig(application: Application) {
        viewModelScope.launch {
            val res = runCatching { withContext(Dispatchers.IO) { NetworkApi.service.getConfig() } }.getOrNull()
            // A thrown request gives null and a non-200 code also fails; the server message is
            // used when present, else the fixed text.
            if (res?.isSucces != true) {
                initFailResult.value = res?.message ?: "网络出错了"
                return@launch
            }
            UserInfoManager.saveConfig(res.data)
            // Errors and non-200 replies here are ignored; the config result is posted either way.
            if (UserInfoManager.isLogin) runCatching {
                withContext(Dispatchers.IO) { NetworkApi.service.getUserInfo() }.takeIf { it.isSucces }
                    ?.let { UserInfoManager.saveUserInfo(it.data) }
            }
            initConfigResult.value = res.data
        }
    }
}
