/*
 * Walks the start-up flow through the privacy dialog, the splash screen and the guide pages to the
 * home or purchase page. On a first run StartActivity shows the privacy dialog. Agreeing loads the
 * config and starts the splash, and StartActivity must receive the splash's result before it opens
 * the guide. Refusing twice closes the app, and a failed config load offers a retry. The guide's
 * last page or a back press leads to HomeActivity or AppRechargeActivity, depending on
 * client.guide.pay.
 */
package com.soldevo.map.start

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.brirarel.lib.R
import com.brirarel.lib.dialog.AppPrivacyDialog
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.UserInfoManager
import com.normenex.ad.gromore.SplashAdActivity
import com.soldevo.map.AppTestBase
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.recharge.AppRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTestBase() {

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Peeks at the next started activity without taking it off the queue, so waitUntil can poll it
     * again and again.
     */
    private fun started() = shadowOf(app).peekNextStartedActivity()?.component?.className

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun firstStartAgreeLoadsConfigShowsSplashThenGuide() {
        val start = launch(StartActivity::class.java)
        val privacy = latestDialog()
        assertTrue(privacy is AppPrivacyDialog && privacy.isShowing)
        privacy.click(R.id.agree_textView)
        waitUntil { started() == SplashAdActivity::class.java.name }
        assertTrue(SplashViewModel.isAgreePrivacy())
        assertEquals("wx0000000000000000", UserInfoManager.wxAppId)
        val splash = launchStarted(SplashAdActivity::class.java)
        waitUntil { splash.isFinishing }
        // Robolectric does not route the splash's result back on its own, so the test hands it to
        // StartActivity with the splash's intent and result data; the guide opens after that.
        shadowOf(start).receiveResult(splash.intent, Activity.RESULT_OK, shadowOf(splash).resultIntent)
        idleFor(100)
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun refusingPrivacyTwiceClosesTheApp() {
        val start = launch(StartActivity::class.java)
        latestDialog().click(R.id.refuse_textView)
        // The first refusal opens a second, different dialog instead of closing. Only refusing
        // that one finishes the activity, and nothing is started.
        val again = latestDialog()
        assertTrue(again !is AppPrivacyDialog && again.isShowing)
        again.click(R.id.refuse_textView)
        assertTrue(start.isFinishing)
        assertFalse(SplashViewModel.isAgreePrivacy())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun configFailureOnStartOffersRetry() {
        // Agreeing in advance skips the privacy dialog, so the first dialog shown is the config
        // failure.
        SplashViewModel.agreePrivacy()
        // lateinit lets the dialog found inside the block be used after the block ends.
        lateinit var failure: Dialog
        // The launch and the wait both happen inside whileServerDown; the retry click comes after
        // the block.
        whileServerDown {
            launch(StartActivity::class.java)
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            failure = latestDialog()
        }
        assertEquals("网络出错了，请检查网络", failure.findViewById<TextView>(R.id.message_content).text.toString())
        failure.click(R.id.message_positive)
        assertFalse(failure.isShowing)
        waitUntil { started() == SplashAdActivity::class.java.name }
    }

    @Test
    fun guideButtonWalksThreePagesThenOpensHome() {
        UserInfoManager.saveConfig(mapOf("client.guide.pay" to false))
        val guide = launch(GuideActivity::class.java)
        // Two clicks, each followed by 500 ms for the page change, reach the third page; the guide
        // flag stays unset until the third click.
        repeat(2) { guide.mDatabind.nextTextView.performClick(); idleFor(500) }
        assertEquals("钓点数据", guide.mDatabind.titleTextView.text.toString())
        assertFalse(SplashViewModel.isGuide())
        guide.mDatabind.nextTextView.performClick()
        assertTrue(SplashViewModel.isGuide())
        assertTrue(guide.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun backOnGuideWithGuidePaymentOpensRecharge() {
        // With client.guide.pay on, back from the guide still marks it done, but it opens the
        // purchase page flagged isFromGuide.
        UserInfoManager.saveConfig(mapOf("client.guide.pay" to true))
        val guide = launch(GuideActivity::class.java)
        guide.onBackPressedDispatcher.onBackPressed()
        assertTrue(SplashViewModel.isGuide())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("isFromGuide", false))
    }
}
