/*
 * Shows a full-screen splash ad and finishes with RESULT_OK on every exit path. initView passes
 * SplashAdUtil.loadSplash the splash unit id, the ad layout, the screen width and app height, a
 * TimeoutUtil built with 5000, a close callback and a load listener. Only the close callback's
 * result carries the waitUserBack flag.
 */
package com.normenex.ad.gromore

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.blankj.utilcode.util.ScreenUtils
import com.normenex.ad.gromore.databinding.ActivitySplashAdBinding
import com.brirarel.lib.base.BaseActivity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashAdActivity : BaseActivity<BaseViewModel, ActivitySplashAdBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        showSplashAd()
    }

    private fun showSplashAd() {
        SplashAdUtil.loadSplash(
            this, AdInitUtil.getSplashId(), mDatabind.splashAdLayout,
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getAppScreenHeight(),
            TimeoutUtil(5000, {
                // The timeout result carries no extras.
                setResult(RESULT_OK)
                finish()
            }),
            { waitUserBack ->
                setResult(RESULT_OK, getReturnData(waitUserBack))
                finish()
            },
            object : OnAdLoadListener {
                override fun onLoad() {
                    // Loading does not finish the activity; it only turns the ad area black.
                    mDatabind.splashAdLayout.setBackgroundColor(Color.BLACK)
                }

                override fun onFail(code: Int) {
                    // A load failure ends the splash with the same plain RESULT_OK as the timeout.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        )
    }

    private fun getReturnData(waitUserBack: Boolean): Intent {
        // The flag is stored under the key "waitUserBack".
        val intent = Intent()
        intent.putExtra("waitUserBack", waitUserBack)
        return intent
    }
}
