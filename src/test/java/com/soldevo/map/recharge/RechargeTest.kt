/*
 * Exercises the membership purchase page: its price list, the coupon a dialog hands out, the
 * back-press dialogs and the payment result. Helpers open the page and wait for prices, pick up
 * the coupon dialog, press back while counting dialogs, and wait for the server's order list to
 * reach a given length. Tests read the price from the pay button's text and check each order's
 * request fields and payInfo amount. A coupon or plan change is therefore checked both on screen
 * and in the order sent. Payment answers cancelled unless PayTask.nextResultStatus is set first.
 */
package com.soldevo.map.recharge

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.entity.RechargePriceEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RechargeTest : AppTestBase() {

    /**
     * The default Intent uses source "center"; the guide test passes its own Intent with a
     * different source and isFromGuide.
     */
    private fun open(intent: Intent = Intent(app, AppRechargeActivity::class.java).putExtra("source", "center")): AppRechargeActivity {
        val a = launch(AppRechargeActivity::class.java, intent)
        // The pay button's layout text already says 立即开通, so the wait is for the server's price list.
        waitUntil { (a.mDatabind.priceRecyclerView.adapter?.itemCount ?: 0) > 0 }
        return a
    }

    /**
     * Runs loadConfig and then login before open, the same setup the guide test does by hand.
     */
    private fun start(): AppRechargeActivity {
        loadConfig()
        login()
        return open()
    }

    /**
     * The pay button's text holds both the amount and the plan name, for example ¥193 立即开通终生会员.
     */
    private val AppRechargeActivity.price get() = mDatabind.payTextView.text.toString()

    private fun receiveCoupon() {
        // The coupon dialog shows up only after the page has opened, so the helper waits for it
        // before clicking its receive view.
        waitUntil { ShadowDialog.getLatestDialog() is RechargeCouponDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.receive_view)!!.performClick()
    }

    private fun back(a: AppRechargeActivity): Dialog? {
        // Returns the newest dialog only when the back press added one to the shown list; null
        // means the press showed no dialog, as when the page simply finishes.
        val before = ShadowDialog.getShownDialogs().size
        a.onBackPressedDispatcher.onBackPressed()
        return ShadowDialog.getShownDialogs().takeIf { it.size > before }?.last()
    }

    private fun lastOrder(count: Int): JsonObject {
        // Waits for the server's order list to reach count, then returns the newest order; callers
        // pass the size taken before the click plus one for each payment click.
        waitUntil { serverList("orders").size == count }
        return serverList("orders").last()
    }

    @Test
    fun fromGuide_pricesBuyersSkipAndOrderOnServer() {
        loadConfig()
        login()
        val orders = serverList("orders").size
        val a = open(Intent(app, AppRechargeActivity::class.java).putExtra("source", "bootpage").putExtra("isFromGuide", true))
        val b = a.mDatabind
        assertEquals(listOf("月度会员", "年度会员", "终生会员"), (b.priceRecyclerView.adapter as BaseQuickAdapter<*, *>).data.map {
            (it as RechargePriceEntity).name })
        // With no coupon received, the lifetime plan is preselected at full price.
        assertEquals("¥193 立即开通终生会员", a.price)
        assertEquals("跳过", b.titleLayout.functionTextView.text.toString())
        assertEquals(View.GONE, b.titleLayout.backTextView.visibility)
        assertTrue(findText(row(b.buyerInfoRecyclerView, 0), "张**") != null)
        // The marquee keeps cycling through the five buyers.
        val buyers = b.buyerInfoRecyclerView
        // Six two-second idles give the marquee time to scroll. The first visible position must
        // then be at least 5, one full pass over the five buyers. position % 5 picks the name the
        // first child shows; for example, position 6 shows 李**.
        repeat(6) { idleFor(2000) }
        val shown = (buyers.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertTrue(shown >= 5)
        assertTrue(findText(buyers.getChildAt(0), listOf("张**", "李**", "王**", "陈**", "刘**")[shown % 5]) != null)
        // Row 1 is the yearly plan; with no coupon, the order carries goodsId 2 and the bootpage
        // source, and its payInfo ends in total_amount=93.00.
        row(b.priceRecyclerView, 1).performClick()
        b.payTextView.performClick()
        val order = lastOrder(orders + 1)
        assertEquals("2", order["request"].asJsonObject["goodsId"].asString)
        assertEquals("bootpage", order["request"].asJsonObject["source"].asString)
        assertTrue(order["payInfo"].asString.endsWith("total_amount=93.00"))
        // Both guide events must reach the event list; the test waits for the order event and
        // expects the pay event to be there by then.
        waitUntil { serverList("events").any { it["event"].asString == "guide_page_order" } }
        assertTrue(serverList("events").any { it["event"].asString == "guide_page_pay" })
    }

    @Test
    fun price_subsidyCouponChoiceAndKeptCoupon() {
        val a = start()
        val b = a.mDatabind
        assertEquals("官方补贴 ¥ 5", b.alipayDiscountTextView.text.toString())
        assertEquals("¥193 立即开通终生会员", a.price)
        // Receiving the coupon checks the coupon box and takes 70 off the lifetime plan, so ¥193
        // becomes ¥123.
        receiveCoupon()
        assertTrue(b.useCouponCheckBox.isChecked && b.useCouponCheckBox.visibility == View.VISIBLE)
        assertEquals("¥123 立即开通终生会员", a.price)
        row(b.priceRecyclerView, 0).performClick()
        // The monthly plan hides the coupon box, so its ¥23 is the plan's own price.
        assertEquals(View.GONE, b.useCouponCheckBox.visibility)
        assertEquals("¥23 立即开通月度会员", a.price)
        row(b.priceRecyclerView, 1).performClick()
        // Switching to the yearly plan keeps the coupon applied: ¥93 less 70 gives ¥23, and
        // unchecking the box brings back ¥93.
        assertEquals("¥23 立即开通年度会员", a.price)
        b.useCouponCheckBox.performClick()
        assertEquals("¥93 立即开通年度会员", a.price)
        // The second click checks the box again, so the order carries coupon 101 and pays 23.00.
        b.useCouponCheckBox.performClick()
        val orders = serverList("orders").size
        b.payTextView.performClick()
        val order = lastOrder(orders + 1)
        assertEquals("101", order["request"].asJsonObject["coupons"].asString)
        assertTrue(order["payInfo"].asString.endsWith("total_amount=23.00"))
        // Within 24 hours the received coupon stays applied and no reminder pops up.
        val dialogs = ShadowDialog.getShownDialogs().size
        val again = open()
        idleFor(500)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(again.mDatabind.useCouponCheckBox.isChecked)
        assertEquals("¥123 立即开通终生会员", again.price)
        // A day after it was received the coupon has lapsed: full price and a new reminder.
        SPUtils.getInstance("RechargeCoupon").put("receiveTime", System.currentTimeMillis() - 86_401_000L)
        val later = open()
        waitUntil { ShadowDialog.getShownDialogs().size > dialogs }
        assertEquals("¥193 立即开通终生会员", later.price)
    }

    @Test
    fun back_plainDialogTwiceThenCouponDialogWithLuckCoupon() {
        val first = start()
        receiveCoupon()
        // After a coupon has been received, the first back press shows the dialog without a coupon
        // offer; refusing it finishes the page and opens HomeActivity.
        var d = back(first)
        assertTrue(d is WithoutCouponBackDialog)
        d!!.findViewById<View>(R.id.refuse_view)!!.performClick()
        assertTrue(first.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val second = open()
        // A second visit shows the same dialog again. Its buy button places an order with the held
        // coupon 101, and that payment is answered as cancelled.
        d = back(second)
        assertTrue(d is WithoutCouponBackDialog)
        val orders = serverList("orders").size
        d!!.findViewById<View>(R.id.buy_view)!!.performClick()
        assertEquals("101", lastOrder(orders + 1)["request"].asJsonObject["coupons"].asString)
        waitUntil { lastToast() == "支付已取消" }
        ShadowToast.reset()

        // The third back press shows the coupon dialog instead. Its open button adds coupon 102,
        // which lowers ¥123 to ¥113, and pays with both coupons listed as 101,102.
        d = back(second)
        assertTrue(d is BackDialog)
        d!!.findViewById<View>(R.id.open_view)!!.performClick()
        assertEquals("¥113 立即开通终生会员", second.price)
        val order = lastOrder(orders + 2)
        assertEquals("101,102", order["request"].asJsonObject["coupons"].asString)
        assertTrue(order["payInfo"].asString.endsWith("total_amount=113.00"))
        waitUntil { lastToast() == "支付已取消" }
        // Once the coupon dialog has been used, back shows no further dialog and closes the page.
        assertEquals(null, back(second))
        assertTrue(second.isFinishing)
    }

    @Test
    fun pay_answersCancelledUnlessTheTestSetsPaid() {
        val a = start()
        a.mDatabind.payTextView.performClick()
        // The first payment is cancelled and the page stays open.
        waitUntil { lastToast() == "支付已取消" }
        assertFalse(a.isFinishing)
        idleFor(1100)
        // Setting the status to 9000 makes the next payment succeed: the page closes, shows the
        // success toast and opens HomeActivity.
        PayTask.nextResultStatus = "9000"
        a.mDatabind.payTextView.performClick()
        waitUntil { a.isFinishing }
        assertEquals("支付成功", lastToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(0, UserInfoManager.getUserInfo()!!.vipRole)
    }
}
