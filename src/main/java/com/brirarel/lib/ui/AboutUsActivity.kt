/*
 * Shows the app icon, a name-plus-version line and two links that open pages in AppWebActivity.
 */
package com.brirarel.lib.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAboutUsBinding
import com.brirarel.lib.util.H5Url
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.iconImageView.setImageDrawable(AppUtils.getAppIcon())
        // The text reads as the app name, a space, then V and the version name.
        mDatabind.versionTextView.text = "${AppUtils.getAppName()} V${AppUtils.getAppVersionName()}"
        mDatabind.agreementTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.get用户协议(), "用户协议") }
        mDatabind.privacyTextView.setOnClickListener { AppWebActivity.openActivity(H5Url.get隐私政策(), "隐私政策") }
    }
}
