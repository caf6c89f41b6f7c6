/*
 * Robolectric tests of the home screen's user tab, the user info screen and the settings screen,
 * built on AppTestBase's helpers. Each test loads the config before logging in, drives views with
 * clicks, and checks texts, the latest dialog and the intents of started activities, waiting where
 * views update later.
 */
package com.soldevo.map.user

import android.view.View
import android.widget.EditText
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.AboutUsActivity
import com.brirarel.lib.ui.LoginActivity
import com.brirarel.lib.util.H5Url
import com.brirarel.lib.util.UserInfoManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.net.AppNetworkApi
import com.soldevo.map.recharge.AppRechargeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class UserTest : AppTestBase() {

    /**
     * Set by userTab and used by the first test to return to the home screen through comeBack.
     */
    private lateinit var home: HomeActivity

    private fun userTab(): UserFragment {
        home = launch(HomeActivity::class.java)
        clickText(home.mDatabind.homeMagicTab, "我的")
        // The fragment must be registered under its class name; if none is found, this cast throws
        // instead of giving null.
        val tab = home.supportFragmentManager.findFragmentByTag(UserFragment::class.java.name) as UserFragment
        waitUntil { tab.isVisible }
        return tab
    }

    /**
     * Robolectric removes and returns the intent of the most recently started activity, so each
     * check sees only what the click before it started, or null.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun userTab_promptsLoginThenShowsUserMembershipStoreCountAndActions() {
        loadConfig()
        val tab = userTab()
        val b = tab.mDatabind
        assertEquals("登录", b.loginTipsTextView.text.toString())
        clickText(b.operationLayout, "联系客服")
        assertEquals(LoginActivity::class.java.name, nextStarted())

        login()
        // The name is filled in after login, so the test waits rather than asserting at once.
        waitUntil { b.usernameTextView.text.toString() == UserInfoManager.getUserInfo()!!.name }
        assertEquals("ID:${UserInfoManager.getUserInfo()!!.userId}", b.userIdTextView.text.toString())
        assertEquals("", b.loginTipsTextView.text.toString())
        assertEquals("开通会员", b.vipStateTextView.text.toString())
        assertEquals("立即开通", b.openTextView.text.toString())
        assertEquals("限时特惠！永久会员低至0.01元/天", b.expiredTextView.text.toString())
        // Stores one place through the API instead of the UI: createOrGetDetail gives the place
        // with its server id, which storePoi takes, so the expected count is 1.
        runBlocking {
            val place = AppNetworkApi.service.createOrGetDetail(
                mapOf("poiId" to "p004", "name" to "雍和宫", "address" to "北京市东城区雍和宫大街12号", "lat" to "39.9472", "lng" to "116.4174")
            ).data
            AppNetworkApi.service.storePoi(mapOf("id" to place.id))
        }
        // Returning to the home screen gives the tab a chance to reload the stored count before
        // the wait.
        comeBack(home)
        waitUntil { b.storeCountTextView.text.toString() == "1" }

        clickText(b.operationLayout, "关于我们")
        assertEquals(AboutUsActivity::class.java.name, nextStarted())
        clickText(b.operationLayout, "设置")
        assertEquals(SettingActivity::class.java.name, nextStarted())
        clickText(b.operationLayout, "检查更新")
        waitUntil { lastToast() == "已是最新版本" }
        b.vipInfoLayout.performClick()
        val recharge = shadowOf(app).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, recharge.component?.className)
        assertEquals("center", recharge.getStringExtra("source"))
    }

    @Test
    fun userInfo_nicknameRequiredThenSavedAndAvatarUploaded() {
        loadConfig()
        login()
        val b = launch(UserInfoActivity::class.java).mDatabind
        assertEquals(UserInfoManager.getUserInfo()!!.name, b.usernameTextView.text.toString())
        b.usernameLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(com.brirarel.lib.R.id.content_editText)!!
        assertEquals(b.usernameTextView.text.toString(), input.text.toString())
        input.setText("")
        dialog.findViewById<View>(com.brirarel.lib.R.id.message_positive)!!.performClick()
        assertTrue(dialog.isShowing)
        input.setText("小明")
        dialog.findViewById<View>(com.brirarel.lib.R.id.message_positive)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("小明", b.usernameTextView.text.toString())
        // Waits until the server reports the new name, so the save reached the network and not
        // only the screen.
        waitUntil { runBlocking { NetworkApi.service.getUserInfo() }.data.name == "小明" }

        b.avatarLayout.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted())
        val picked = File(app.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Calls the picker's result listener directly with that file, as a pick in the selector
        // would, which starts the avatar upload.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
        // An /avatar/ path appears only after the upload has answered; BackendServer's avatar
        // route returns URLs of that form.
        waitUntil { UserInfoManager.getUserInfo()!!.avatar!!.contains("/avatar/") }
        assertEquals(UserInfoManager.getUserInfo()!!.avatar, runBlocking { NetworkApi.service.getUserInfo() }.data.avatar)
    }

    @Test
    fun settingsAgreementsLogoutAndLifetimeBenefits() {
        loadConfig()
        login()
        val settings = launch(SettingActivity::class.java)
        // Row 1 of the settings list is expected to open the privacy policy page, passing the URL
        // and title as extras.
        row(settings.mDatabind.settingRecyclerView, 1).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(H5Url.get隐私政策(), web.getStringExtra("url"))
        assertEquals("隐私政策", web.getStringExtra("title"))
        settings.mDatabind.logoutTextView.performClick()
        assertFalse(UserInfoManager.isLogin)
        assertTrue(settings.isFinishing)

        login()
        // Changes only the locally saved user, not the server's; the tab opened next is expected
        // to show the lifetime-member texts from it.
        UserInfoManager.saveUserInfo(UserInfoManager.getUserInfo()!!.copy(vipRole = 3))
        val tab = userTab()
        assertEquals("终生会员", tab.mDatabind.vipStateTextView.text.toString())
        assertEquals("您已成为我们的终生会员，尊享权益", tab.mDatabind.expiredTextView.text.toString())
        tab.mDatabind.vipInfoLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ForeverVipBenefitsDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.i_know_textView)!!.performClick()
        assertFalse(dialog.isShowing)
        // For this member the membership area opens the benefits dialog, not the recharge screen.
        assertFalse(nextStarted() == AppRechargeActivity::class.java.name)
    }
}
