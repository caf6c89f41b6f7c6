/*
 * Guides the user to grant location permission, then posts a LocationPermissionOpenEvent and
 * finishes. Tapping the button requests the permission, and a denial sends the user to the app's
 * details settings. onResume rechecks the grant, so coming back from settings with the permission
 * granted also closes the screen.
 */
package com.soldevo.map.home

import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.ZZPermissionUtil
import com.brirarel.lib.util.postEvent
import com.soldevo.map.databinding.ActivityPermissionOpenGuideBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PermissionOpenGuideActivity : BaseActivity<BaseViewModel, ActivityPermissionOpenGuideBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.requestTextView.setOnClickListener {
            ZZPermissionUtil.requestPermission(Permission.定位权限, null, null, object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    requestSuccess()
                }

                override fun onDenied() {
                    PermissionUtils.launchAppDetailsSettings()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one, so a permission that is already
        // granted closes the guide straight away.
        if (PermissionUtils.isGranted("LOCATION")) {
            requestSuccess()
        }
    }

    private fun requestSuccess() {
        postEvent(LocationPermissionOpenEvent())
        finish()
    }
}
