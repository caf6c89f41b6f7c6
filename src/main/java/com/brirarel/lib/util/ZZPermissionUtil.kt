/*
 * Requests a Permission group while overlaying an explanation banner on the top activity's decor
 * view. Already granted permissions skip both the banner and the prompt. The wrapping callback
 * removes the banner before passing on the grant or denial, so callers need no cleanup.
 */
package com.brirarel.lib.util

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.brirarel.lib.databinding.LayoutPermissionTipsBinding

enum class Permission(val title: String, val tips: String, vararg val permissions: String) {
    定位权限("定位权限使用说明", "用于获取您的位置，在地图上显示您所在的位置、搜索附近地点和规划路线",
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
    存储权限("存储权限使用说明", "用于读取相册图片设置头像，以及保存文件到您的设备",
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

object ZZPermissionUtil {

    fun requestPermission(permission: Permission, tips: String? = null, title: String? = null, callback: PermissionUtils.SimpleCallback) {
        // Returning right after onGranted means no banner is ever added.
        if (PermissionUtils.isGranted(*permission.permissions)) return callback.onGranted()
        // tips and title override the enum defaults. Without a top activity no banner shows, and
        // removeView later receives null.
        val tipsView = ActivityUtils.getTopActivity()?.let { showPermissionTips(it, title ?: permission.title, tips ?: permission.tips) }
        PermissionUtils.permission(*permission.permissions).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                removeView(tipsView)
                callback.onGranted()
            }

            override fun onDenied() {
                removeView(tipsView)
                callback.onDenied()
            }
        }).request()
    }

    internal fun showPermissionTips(activity: Activity, title: String, tips: String): View {
        val binding = LayoutPermissionTipsBinding.inflate(activity.layoutInflater)
        binding.titleTextView.text = title
        binding.contentTextView.text = tips
        (activity.window.decorView as ViewGroup).addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return binding.root
    }

    internal fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
