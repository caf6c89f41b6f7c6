/*
 * Shows the signed-in user's account screen and sends taps on its rows to login, membership,
 * stored-address, sharing, support, about, update-check and settings actions. updateUserView
 * rebuilds every label from UserInfoManager state, whatever triggered it. It runs during setup,
 * whenever the view model's userInfoResult emits, and on a UserInfoRefreshEvent that does not ask
 * for a refetch. The EventBus subscription starts in initView and ends in onDestroy. The
 * stored-address count is fetched over the network on each resume.
 */
package com.soldevo.map.user

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.AboutUsActivity
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.ui.model.UserViewModel
import com.brirarel.lib.util.AppUpdateUtil
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.VipRole
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.WechatUtil
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.soldevo.map.R
import com.soldevo.map.databinding.FragmentUserBinding
import com.soldevo.map.recharge.AppRechargeActivity
import com.soldevo.map.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class UserFragment : BaseFragment<UserViewModel, FragmentUserBinding>(), View.OnClickListener {

    /**
     * The emitted value is ignored, so the redraw reads UserInfoManager and depends on it already
     * holding the fetched user.
     */
    override fun createObserver() {
        mViewModel.userInfoResult.observe(this) {
            updateUserView()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needed for onUserRefresh to receive UserInfoRefreshEvent; it is paired with
        // unregisterEvent in onDestroy.
        registerEvent(this)
        mDatabind.versionTextView.text = "V${AppUtils.getAppVersionName()}"
        mDatabind.userInfoLayout.setOnClickListener(this)
        mDatabind.vipInfoLayout.setOnClickListener(this)
        mDatabind.storeLayout.setOnClickListener(this)

        val shareParam = UserInfoManager.getInitConfig("client.center.share.param")
        // The share row (child 0) is shown for any non-null config value, but tapping it only
        // shares when the value is a Map.
        mDatabind.operationLayout.getChildAt(0).visibility = if (shareParam == null) View.GONE else View.VISIBLE
        // Actions are bound by child position, so reordering the layout's children changes which
        // action each row runs; positions past 4 do nothing.
        mDatabind.operationLayout.children.forEachIndexed { index, view ->
            view.setOnClickListener {
                when(index) {
                    0 -> {
                        UserBehaviorUtil.postToService("user_tjhy")
                        val param = UserInfoManager.getInitConfig("client.center.share.param")
                        if (param is Map<*, *>) {
                            // Missing keys become the text "null" here, because toString on a null
                            // value yields that string.
                            WechatShareUtil.shareHtml(param["title"].toString(), param["desc"].toString(), param["url"].toString())
                        }
                    }
                    1 -> {
                        // Returns before the behavior report and the service lookup, so logged-out
                        // taps are never reported.
                        if (UserInfoManager.isNotLogin) {
                            postEvent(LogoutEvent())
                            return@setOnClickListener
                        }
                        UserBehaviorUtil.postToService("user_lx")
                        val wxServiceInfo = UserInfoManager.getWxServiceInfo()
                        // Without service info the tap is reported but opens nothing.
                        if (wxServiceInfo != null) {
                            WechatUtil.openService(requireContext(),
                                wxServiceInfo["cropid"].toString(), wxServiceInfo["url"].toString()
                            )
                        }
                    }
                    2 -> {
                        UserBehaviorUtil.postToService("user_gy")
                        ActivityUtils.startActivity(AboutUsActivity::class.java)
                    }
                    3 -> {
                        UserBehaviorUtil.postToService("user_xb")
                        AppUpdateUtil.checkVersion(true) {}
                    }
                    4 -> {
                        ActivityUtils.startActivity(SettingActivity::class.java)
                    }
                    else -> {}
                }
            }
        }
        updateUserView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from StoreAddressActivity, so the
        // count is refetched each time.
        refreshStoreCount()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.user_info_layout -> {
                if (UserInfoManager.isLogin) {
                    ActivityUtils.startActivity(UserInfoActivity::class.java)
                } else {
                    postEvent(LogoutEvent())
                }
            }
            R.id.vip_info_layout -> {
                // Members with VipRole.终生会员 get the benefits dialog, and the tap is not reported;
                // every other role is reported and sent to recharge.
                if (UserInfoManager.getVipRole() == VipRole.终生会员) {
                    ForeverVipBenefitsDialog(requireContext()).show()
                } else {
                    UserBehaviorUtil.postToService("user_kt")
                    CommonRechargeActivity.openActivity("center", AppRechargeActivity::class.java)
                }
            }
            R.id.store_layout -> {
                UserBehaviorUtil.postToService("user_sc")
                if (UserInfoManager.isLogin) {
                    ActivityUtils.startActivity(StoreAddressActivity::class.java)
                } else {
                    postEvent(LogoutEvent())
                }
            }
            else -> {}
        }
    }

    private fun updateUserView() {
        // With no user info, the avatar, name and ID keep whatever they showed before.
        UserInfoManager.getUserInfo()?.let { userInfo ->
            ZZWebImage.display(mDatabind.avatarImageView, userInfo.avatar)
            mDatabind.usernameTextView.text = userInfo.name
            mDatabind.userIdTextView.text = "ID:${userInfo.userId}"
        }
        mDatabind.loginTipsTextView.text = if (UserInfoManager.isLogin) "" else "登录"
        // The whole VIP block is hidden when payment is off, but its texts are still filled below.
        mDatabind.vipInfoLayout.visibility = if (UserInfoManager.isOpenPay()) View.VISIBLE else View.GONE
        mDatabind.openTextView.text = when(UserInfoManager.getVipRole()) {
            VipRole.非会员 -> "立即开通"
            VipRole.月度会员 -> "立即续费"
            VipRole.年度会员 -> "立即续费"
            VipRole.终生会员 -> "查看会员"
        }
        when(UserInfoManager.getVipRole()) {
            VipRole.月度会员, VipRole.年度会员 -> {
                // vipExpireTime is treated as seconds and scaled to milliseconds, e.g. 1700000000
                // becomes 1700000000000. If it is null, the current time is used, so today's date
                // is shown.
                mDatabind.expiredTextView.text = "有效期至：${TimeUtils.millis2String(
                    (UserInfoManager.getUserInfo()?.vipExpireTime?: (System.currentTimeMillis()/1000))
                            *1000, "yyyy-MM-dd")}"
            }
            VipRole.终生会员 -> {
                mDatabind.expiredTextView.text = "您已成为我们的终生会员，尊享权益"
            }
            else -> {
                mDatabind.expiredTextView.text = "限时特惠！永久会员低至0.01元/天"
            }
        }
        mDatabind.vipStateTextView.text = when(UserInfoManager.getVipRole()) {
            VipRole.非会员 -> "开通会员"
            VipRole.月度会员 -> "月度会员"
            VipRole.年度会员 -> "年度会员"
            VipRole.终生会员 -> "终生会员"
            else -> ""
        }
    }

    @Subscribe
    fun onUserRefresh(event: UserInfoRefreshEvent) {
        // With needRefresh, the view model refetches and the redraw happens when userInfoResult
        // emits. Otherwise the view is redrawn at once from the manager's cached data.
        if (event.needRefresh) {
            mViewModel.getUserInfo()
        } else {
            updateUserView()
        }
    }

    private fun refreshStoreCount() {
        // Failures are silently ignored; the count simply stays unchanged.
        // Tied to the view, so leaving the screen cancels it.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val response = withContext(Dispatchers.IO) {
                // Runs off the main thread; only the total from the response is used.
                AppNetworkApi.service.getStoreList(1, 1, "")
            }
            // Set back on the main thread; an unsuccessful response shows "0", while a thrown
            // error leaves the previous text.
            mDatabind.storeCountTextView.text = if (response.isSucces) {
                response.data.total.toString()
            } else {
                "0"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than when the view is destroyed keeps the subscription alive
        // between view teardown and fragment destruction.
        unregisterEvent(this)
    }
}
