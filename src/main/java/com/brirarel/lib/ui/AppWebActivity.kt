/*
 * Web page screen started through openActivity with url and title extras; it shows the title,
 * configures the WebView with init, then loads the URL.
 */
package com.brirarel.lib.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityAppWebBinding
import com.brirarel.lib.util.init
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppWebActivity : BaseActivity<BaseViewModel, ActivityAppWebBinding>() {

    companion object {
        fun openActivity(url: String, title: String) =
            ActivityUtils.startActivity(bundleOf("url" to url, "title" to title), AppWebActivity::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleTextView.text = intent.getStringExtra("title")
        mDatabind.webView.init()
        // A missing url extra loads an empty string instead of passing null.
        mDatabind.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
