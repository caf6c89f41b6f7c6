/*
 * Settings screen with a two-row list: one row opens the user agreement and the other the privacy
 * policy, both in the in-app web screen. A logout button is shown only to a logged-in user.
 * Logging out clears the login, posts a refresh event with false so listeners update, and then
 * closes the screen.
 */
package com.soldevo.map.user

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivitySettingBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "设置"
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_setting) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.option_textView, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val title = adapter.getItem(position)
            // Row 0 is 用户协议 and any other row is the privacy policy, so reordering the list given
            // to setList must change this choice as well. The row's text becomes the page title.
            AppWebActivity.openActivity(if (position == 0) H5Url.get用户协议() else H5Url.get隐私政策(), title)
        }
        mDatabind.settingRecyclerView.adapter = adapter
        adapter.setList(listOf("用户协议", "隐私政策"))
        // Visibility is read once here, so it does not change while the screen stays open.
        mDatabind.logoutTextView.visibility = if (UserInfoManager.isLogin) View.VISIBLE else View.GONE
        mDatabind.logoutTextView.setOnClickListener {
            UserInfoManager.logout()
            postEvent(UserInfoRefreshEvent(false))
            finish()
        }
    }
}
