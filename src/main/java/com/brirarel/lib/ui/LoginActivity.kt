/*
 * Login screen whose login button hands off to WechatUtil.login. From initView until onDestroy it
 * stays registered on the default EventBus. Any UserInfoRefreshEvent then closes it, whether
 * posted after a login or after an avatar upload. The agreement line is a spannable with two
 * clickable segments that open web pages in AppWebActivity.
 */
package com.brirarel.lib.ui

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.databinding.ActivityLoginWechatBinding
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.WechatUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginWechatBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // This pairs with unregister in onDestroy; without it onLogin is never called and the
        // screen stays open after login.
        EventBus.getDefault().register(this)
        mDatabind.closeImageView.setOnClickListener { finish() }
        mDatabind.loginTextView.setOnClickListener { WechatUtil.login() }
        // A transparent highlight stops a pressed click span from flashing a background.
        mDatabind.agreementTextView.highlightColor = Color.TRANSPARENT
        mDatabind.agreementTextView.text = SpanUtils.with(mDatabind.agreementTextView)
            .append("登录即表示同意")
            .append("《用户协议》").setClickSpan(Color.parseColor("#07C160"), false) {
                AppWebActivity.openActivity(H5Url.get用户协议(), "用户协议")
            }
            .append("和")
            .append("《隐私政策》").setClickSpan(Color.parseColor("#07C160"), false) {
                AppWebActivity.openActivity(H5Url.get隐私政策(), "隐私政策")
            }
            .create()
    }

    /**
     * MAIN mode runs finish on the UI thread even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: UserInfoRefreshEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
