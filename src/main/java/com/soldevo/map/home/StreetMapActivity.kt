/*
 * Shows a street-view web page for one fixed location, heading and pitch written into the URL, and
 * passes the app key and app name as parameters; the user's own position is not used.
 */
package com.soldevo.map.home

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.init
import com.soldevo.map.databinding.ActivityStreetMapBinding
import com.soldevo.map.util.MapViewUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 实景
 */
class StreetMapActivity : BaseActivity<BaseViewModel, ActivityStreetMapBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.streetWebView.init()
        mDatabind.streetWebView.loadUrl("https://apis.map.qq.com/tools/streetview?location=39.984154,116.307490&heading=7&pitch=-13&key=${MapViewUtils.APP_KEY}&referer=${AppUtils.getAppName()}")

    }
}
