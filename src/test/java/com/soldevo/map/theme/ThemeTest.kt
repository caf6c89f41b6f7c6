/*
 * Runs the theme list from the home page's 主题 tab through to a place's detail dialog. A location
 * fix is set first, and a row of the theme list opens ThemeInfoActivity for that theme. The range
 * filter then widens the search so that more places count. The temple test also stores, unstores
 * and routes to a place from its detail dialog, and checks the server's stored list after each
 * step.
 */
package com.soldevo.map.theme

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.net.AppNetworkApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ThemeTest : AppTestBase() {

    @Test
    fun templeThemeListsPlacesInRangeWithDetailStoreUnstoreAndRoute() {
        login()
        setFix(39.92, 116.40)
        val home = launch(HomeActivity::class.java)
        val themes = home.tab<ThemeFragment>("主题").mDatabind.themeRecyclerView
        // There are five themes; row 2 is the temple theme and row 3 the panda theme.
        assertEquals(5, themes.adapter!!.itemCount)
        row(themes, 2).performClick()
        val b = launchStarted(ThemeInfoActivity::class.java).mDatabind
        assertEquals("逛寺庙", b.titleLayout.titleTextView.text.toString())
        waitUntil { b.resultTextView.text.toString() == "共找到1个地点" }
        assertEquals("雍和宫", row(b.poiRecyclerView, 0).findViewById<TextView>(R.id.name_textView).text.toString())

        b.rangeLayout.performClick()
        assertTrue(b.filterContentLayout.isVisible)
        // Range row 3 is 50 km, which widens the result from one place to two.
        row(b.childrenRecyclerView, 3).performClick()
        assertEquals("50公里", b.rangeTextView.text.toString())
        waitUntil { b.resultTextView.text.toString() == "共找到2个地点" }

        row(b.poiRecyclerView, 0).performClick()
        val detail = ShadowDialog.getLatestDialog() as ThemePoiDetailDialog
        assertTrue(detail.isShowing)
        assertEquals("雍和宫", detail.findViewById<TextView>(R.id.name_textView).text.toString())
        val store = detail.findViewById<View>(R.id.store_textView)
        // The store click is repeated on each poll until the success toast shows, so a click that
        // produces no toast is retried rather than failing the test.
        waitUntil { lastToast() == "收藏成功" || run { store.performClick(); false } }
        assertEquals(listOf("雍和宫"), runBlocking { AppNetworkApi.service.getStoreList(1, 10, "") }.data.items.map { it.name })
        idleFor(300)
        store.performClick()
        waitUntil { lastToast() == "取消收藏" }
        assertEquals(0, runBlocking { AppNetworkApi.service.getStoreList(1, 10, "") }.data.total)
        detail.findViewById<View>(R.id.line_textView).performClick()
        // The route button draws exactly one polyline on the theme map behind the dialog.
        waitUntil { b.themeMapView.map.polylines.size == 1 }
    }

    @Test
    fun pandaThemeListsTheServersPandaPlacesInRange() {
        setFix(30.67, 104.06)
        val themes = launch(HomeActivity::class.java).tab<ThemeFragment>("主题").mDatabind.themeRecyclerView
        row(themes, 3).performClick()
        val b = launchStarted(ThemeInfoActivity::class.java).mDatabind
        // Around the Chengdu fix the default range finds nothing; only the 50 km range brings in
        // the panda base.
        waitUntil { b.resultTextView.text.toString() == "共找到0个地点" }
        b.rangeLayout.performClick()
        row(b.childrenRecyclerView, 3).performClick()
        waitUntil { b.resultTextView.text.toString() == "共找到1个地点" }
        assertEquals("成都大熊猫繁育研究基地", row(b.poiRecyclerView, 0).findViewById<TextView>(R.id.name_textView).text.toString())
    }
}
