/*
 * Runs the app's launch gate. It shows a privacy dialog until consent is stored, then asks
 * SplashViewModel for the init config. When the config arrives, it initializes the location,
 * third-party, attribution and number-verification libraries, then the ad SDK. The ad SDK's
 * callback opens SplashAdActivity through a headless GhostFragment and reads its result. That
 * result decides whether enterOrNextActivity routes at once or waits for onResume.
 */
package com.soldevo.map.start

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.normenex.ad.gromore.AdInitUtil
import com.normenex.ad.gromore.SplashAdActivity
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.dialog.AppPrivacyDialog
import com.brirarel.lib.dialog.OnPrivacyListener
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.KSAttributionUtil
import com.brirarel.lib.util.ThirdInitUtil
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.verify.UVerifyUtils
import com.soldevo.map.databinding.ActivityStartBinding
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.service.LocationUtil
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras

class StartActivity : BaseActivity<SplashViewModel, ActivityStartBinding>() {

    /**
     * Set from the splash ad result; when true, routing waits until this activity resumes after
     * the user comes back.
     */
    private var waitUserBack = false

    /**
     * Lazy, so the dialog is only built when consent has not been given; refusing closes the
     * screen, agreeing stores consent and then starts the config request.
     */
    private val appPrivacyDialog: AppPrivacyDialog by lazy {
        AppPrivacyDialog(this).also {
            it.setPrivacyListener(object : OnPrivacyListener {
                override fun onRefuse() {
                    finish()
                }

                override fun onAgree() {
                    SplashViewModel.agreePrivacy()
                    runOnUiThread {
                        doSomethingAfterAgree()
                    }
                }
            })
        }
    }

    override fun createObserver() {
        mViewModel.initConfigResult.observe(this) {
            //位置信息同意隐私政策
            LocationUtil.agreePrivacy()
            //初始化第三方相关
            ThirdInitUtil.init(application)
            //初始化广告归因相关
            KSAttributionUtil.init(application)
            //初始化号码认证相关
            UVerifyUtils.init(false)
            // The splash ad is only opened once the ad SDK init calls back, after all the other
            // libraries have been initialized above.
            AdInitUtil.initTb(this) {
                //通过GhostFragment打开开屏广告页并接收返回结果
                val activity: FragmentActivity = this
                val splashIntent = Intent(activity, SplashAdActivity::class.java).putExtras()
                val fm = activity.supportFragmentManager
                val fragment = GhostFragment()
                // Each launch takes a fresh request code, so this result is not confused with an
                // earlier request.
                ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                fragment.init(ActivityMessenger.sRequestCode, splashIntent) { data ->
                    waitUserBack = data?.getBooleanExtra("waitUserBack", false) ?: false
                    if (waitUserBack.not()) {//没有等待用户返回
                        enterOrNextActivity()
                    }
                    // The helper fragment is removed once its result is handled; allowing state
                    // loss avoids a crash if state was already saved.
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
        mViewModel.initFailResult.observe(this) {
            ZZDialogUtil.showMessageDialog(
                this,
                "系统提示",
                "网络出错了，请检查网络",
                "重试",
                {
                    // Retry repeats the same config request.
                    mViewModel.getInitConfig(application)
                },
                "取消"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If an existing task was only brought to the front, this instance closes instead of
        // running startup again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        if (SplashViewModel.isAgreePrivacy()) {
            doSomethingAfterAgree()
        } else {
            showAgreementDialog()
        }
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Routes here when the splash ad deferred it.
        if (waitUserBack) {
            enterOrNextActivity()
        }
    }

    private fun doSomethingAfterAgree() {
        mViewModel.getInitConfig(application)
    }

    private fun showAgreementDialog() {
        appPrivacyDialog.show()
    }

    private fun enterOrNextActivity() {
        // Both branches finish, so this screen never stays in the back stack.
        if (SplashViewModel.isGuide()) {
            ActivityUtils.startActivity(HomeActivity::class.java)
            finish()
        } else {
            ActivityUtils.startActivity(GuideActivity::class.java)
            finish()
        }
    }

}
