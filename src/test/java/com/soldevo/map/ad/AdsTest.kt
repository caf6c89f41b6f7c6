/*
 * Checks what happens when ads are enabled in the server config but the ad SDK returns no fill.
 * The splash screen still finishes with RESULT_OK and adds nothing, and every ad slot in the
 * search results and on the search screen stays empty or hidden.
 */
package com.soldevo.map.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.home.SearchActivity
import com.normenex.ad.gromore.SplashAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class AdsTest : AppTestBase() {

    /**
     * The config lives on the shared backend, which outlives each test, so ads are turned off
     * again afterwards.
     */
    @After
    fun adsOff() {
        server.setConfig("client.ad.config", """{"enable":false}""")
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun splashBannerAndEveryFifthResultFallBackWhenTheAdSdkHasNoFill() {
        server.setConfig("client.ad.config",
            """{"enable":true,"app_id":"5600604","open.screen.ad.id":"889000001","banner.ad.id":"889000002","information.ad.id":"889000005"}""")
        loadConfig()
        val splash = launch(SplashAdActivity::class.java)
        waitUntil { splash.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(splash).resultCode)
        // No ad view is added to the splash layout when there is no fill.
        assertEquals(0, splash.mDatabind.splashAdLayout.childCount)

        setFix(39.9163, 116.3972)
        val search = launch(SearchActivity::class.java)
        search.mDatabind.searchEditText.setText("北京")
        search.mDatabind.searchTextView.performClick()
        waitUntil { search.searchAdapter.data.size == 6 }
        // Each of the six result rows has its own ad container. The 500 ms idle lets pending ad
        // work finish before the children are counted.
        val slots = (0..5).map { row(search.mDatabind.searchRecyclerView, it).findViewById<FrameLayout>(R.id.ad_container)!! }
        idleFor(500)
        // Only the fifth row's slot (index 4) received a view. It stays GONE like the others, as
        // does the screen's own banner container.
        assertEquals(listOf(0, 0, 0, 0, 1, 0), slots.map { it.childCount })
        assertTrue(slots.all { it.visibility == View.GONE })
        assertEquals(View.GONE, search.mDatabind.adContainer.visibility)
        assertEquals(0, search.mDatabind.adContainer.childCount)
    }
}
