/*
 * Shows a permission explanation banner when the picture selector asks and removes it on dismiss,
 * keeping the view in a field between the two calls.
 */
package com.brirarel.lib.util

import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

class ZZPermissionDescriptionListener : OnPermissionDescriptionListener {

    private var tipsView: View? = null

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        // Whatever permissions are requested, the 存储权限 texts are shown.
        tipsView = ZZPermissionUtil.showPermissionTips(fragment.requireActivity(), Permission.存储权限.title, Permission.存储权限.tips)
    }

    override fun onDismiss(fragment: Fragment) = ZZPermissionUtil.removeView(tipsView)
}
