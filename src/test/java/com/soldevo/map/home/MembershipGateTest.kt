/*
 * Each test reaches a member-only feature as a logged-out user and checks that AppRechargeActivity
 * starts with a source extra naming the feature. It also checks that the feature's state did not
 * change. Free options next to each gated one are checked to work without the recharge screen. For
 * the compass dial, a member-only style is inserted so that a gated and a free dial sit side by
 * side.
 */
package com.soldevo.map.home

import android.view.View
import androidx.core.view.isVisible
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.compass.CompassAdapter
import com.soldevo.map.compass.CompassFragment
import com.soldevo.map.compass.CompassModel
import com.soldevo.map.recharge.AppRechargeActivity
import com.soldevo.map.theme.ThemeFragment
import com.soldevo.map.util.MapSettingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A non-member reaching a member-only feature gets the recharge screen, and the feature stays off. */
class MembershipGateTest : AppTestBase() {

    /**
     * Reads the next started activity and asserts it is the recharge screen with the given source
     * text. Each call consumes one started intent.
     */
    private fun assertRechargeOpened(source: String) {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, next?.component?.className)
        assertEquals(source, next!!.getStringExtra("source"))
    }

    @Test
    fun positionErrorSwitchOpensRechargeAndStaysOff() {
        setFix(39.92, 116.40)
        val home = launch(HomeActivity::class.java)
        val map = home.mDatabind.homeMap.map
        waitUntil { map.myLocation != null }
        home.tab<ToolFragment>().mDatabind.styleImageView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The style dialog marks the position-error switch with a member badge.
        assertTrue(dialog.findViewById<View>(R.id.vip_imageView).isVisible)
        // Tapping twice shows the switch never turns on: each tap starts recharge again instead of
        // toggling the state.
        repeat(2) {
            dialog.findViewById<View>(R.id.error_state).performClick()
            assertRechargeOpened("打开定位误差")
            idleFor(100)
        }
        // Both the stored setting and the map's drawn accuracy stay off.
        assertFalse(MapSettingUtils.getState("position_error"))
        assertEquals(0f, map.myLocation.accuracy, 0f)
    }

    @Test
    fun fishingThemeOpensRechargeOtherThemesOpen() {
        val home = launch(HomeActivity::class.java)
        val list = home.tab<ThemeFragment>("主题").mDatabind.themeRecyclerView
        // Theme row 0, the fishing theme, carries the badge and opens recharge. Row 1 is free and
        // opens its theme screen, passing the theme enum in the extra.
        assertTrue(row(list, 0).findViewById<View>(R.id.vip_imageView).isVisible)
        assertFalse(row(list, 1).findViewById<View>(R.id.vip_imageView).isVisible)
        row(list, 0).performClick()
        assertRechargeOpened("主题钓鱼")
        row(list, 1).performClick()
        assertEquals("泡温泉", (shadowOf(app).nextStartedActivity.getSerializableExtra("theme") as Enum<*>).name)
    }

    @Test
    fun memberOnlyDialStyleOpensRechargeAndKeepsTheDial() {
        val home = launch(HomeActivity::class.java)
        val b = home.tab<CompassFragment>("罗盘").mDatabind
        val adapter = b.compassRecyclerView.adapter as CompassAdapter
        // Inserting a member-only dial at position 0 pushes the dial in use down to row 1.
        adapter.addData(0, CompassModel(R.mipmap.comp_back19_little, R.mipmap.comp_back19))
        // Row 1 is the dial already in use, so tapping it starts nothing and the dial stays
        // comp_back.
        row(b.compassRecyclerView, 1).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(R.mipmap.comp_back, b.compassView.compassResId)
        assertTrue(row(b.compassRecyclerView, 0).findViewById<View>(R.id.vip_imageView).isVisible)
        assertFalse(row(b.compassRecyclerView, 1).findViewById<View>(R.id.vip_imageView).isVisible)
        // Tapping the member dial opens recharge with source 罗盘样式. The dial and the adapter's
        // selection stay on the free item, now at position 1.
        row(b.compassRecyclerView, 0).performClick()
        assertRechargeOpened("罗盘样式")
        assertEquals(R.mipmap.comp_back, b.compassView.compassResId)
        assertEquals(adapter.getItem(1), adapter.selectedOption)
    }
}
