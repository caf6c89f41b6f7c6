/*
 * Loads, updates and uploads the current user's profile through NetworkApi, keeping
 * UserInfoManager's cached copy in step with each server response. getUserInfo and updateUserInfo
 * publish to LiveData. uploadAvatar instead patches the cached avatar and posts
 * UserInfoRefreshEvent.
 */
package com.brirarel.lib.ui.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.entity.UserInfoEntity
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class UserViewModel : BaseViewModel() {

    val userInfoResult = MutableLiveData<UserInfoEntity>()
    /**
     * The request overload taking this LiveData writes its state into it, so observers see success
     * and error themselves.
     */
    val updateInfoResult = MutableLiveData<ResultState<UserInfoEntity>>()

    fun getUserInfo() {
        request({ NetworkApi.service.getUserInfo() }, {
            UserInfoManager.saveUserInfo(it)
            userInfoResult.postValue(it)
        })
    }

    fun updateUserInfo(map: Map<String, Any?>) {
        request({
            // The cache is written inside the request block, only when the response reports
            // success.
            NetworkApi.service.updateUserInfo(map).also { if (it.isSucces) UserInfoManager.saveUserInfo(it.data) }
        }, updateInfoResult)
    }

    fun uploadAvatar(path: String) {
        request({
            val bytes = if (path.startsWith("content://")) {
                // A content URI is not a file path, so it is opened through the app's
                // ContentResolver. The assertion throws if no stream comes back.
                Utils.getApp().contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes() }
            } else File(path).readBytes()
            // Only a case-insensitive .png suffix gets image/png; every other path is sent as
            // JPEG.
            val type = if (path.endsWith(".png", true)) "image/png" else "image/jpeg"
            NetworkApi.service.uploadAvatar(RequestBody.create(MediaType.parse(type), bytes))
        }, { url ->
            UserInfoManager.getUserInfo()?.let { UserInfoManager.saveUserInfo(it.copy(avatar = url)) }
            EventBus.getDefault().post(UserInfoRefreshEvent())
        }, { ZZToast.showError(it.errorMsg) })
    }
}
