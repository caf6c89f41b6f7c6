/*
 * Drives the home screen's compass tab through its first-use guide, dial styles, coordinate
 * display, heading texts, lock, transparency and map zoom. It then checks that the guide is not
 * shown again when the home screen is launched a second time.
 */
package com.soldevo.map.compass

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CompassTest : AppTestBase() {

    @Test
    fun compassTabStylesLockAlphaHeadingCoordinatesZoomAndGuide() {
        setFix(39.92, 116.40)
        val home = launch(HomeActivity::class.java)
        val b = home.tab<CompassFragment>("罗盘").mDatabind
        idleFor(100)
        val guide = home.findViewById<View>(R.id.lottie_view)
        // A swipe from y=300 up to y=50 dismisses the swipe-up guide, which removes its view from
        // the hierarchy.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 300f, 0))
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        assertNull(home.findViewById(R.id.lottie_view))

        // The style list holds 20 dials. Row 1 is free, so choosing it changes the dial and starts
        // no recharge screen.
        assertEquals(20, b.compassRecyclerView.adapter!!.itemCount)
        row(b.compassRecyclerView, 1).performClick()
        assertEquals(R.mipmap.comp_back1, b.compassView.compassResId)
        assertNull(shadowOf(app).nextStartedActivity)

        b.locationImageView.performClick()
        // Coordinates appear only after the locate button is tapped and the fix arrives, hence the
        // wait.
        waitUntil { b.latitudeTextView.text.toString() == "北纬 ${CompassUtils.formatLatLng(39.92)}" }
        assertEquals("东经 ${CompassUtils.formatLatLng(116.40)}", b.longitudeTextView.text.toString())
        // A heading of 45 degrees reads as 东北 and as sitting 坤 facing 艮, the same texts
        // CompassUtils gives for that angle.
        turnTo(45f)
        assertEquals("45°东北", b.degreeTextView.text.toString())
        assertEquals("坐坤向艮", b.towardTextView.text.toString())

        b.lockImageView.performClick()
        assertTrue(b.lockImageView.isSelected && b.compassView.isLock)
        b.alphaImageView.performClick()
        assertTrue(b.alphaLayout.isVisible)
        // The listener is called directly because Robolectric does not drag the bar. A progress of
        // 128 is expected to read as 50%.
        shadowOf(b.alphaSeekBar).onSeekBarChangeListener.onProgressChanged(b.alphaSeekBar, 128, true)
        assertEquals("50%", b.alphaTextView.text.toString())

        val map = home.mDatabind.homeMap.map
        val zoom = map.cameraPosition.zoom
        b.zoomBigView.performClick()
        // Each zoom button moves the camera by exactly one level, so zooming in and then out
        // returns to the starting zoom.
        assertEquals(zoom + 1, map.cameraPosition.zoom, 0f)
        b.zoomSmallView.performClick()
        assertEquals(zoom, map.cameraPosition.zoom, 0f)

        // The second HomeActivity is a new instance, so the guide's absence shows that its shown
        // state is kept outside the first activity.
        val again = launch(HomeActivity::class.java)
        again.tab<CompassFragment>("罗盘")
        idleFor(100)
        assertNull("swipe-up guide shows only the first time", again.findViewById(R.id.lottie_view))
    }
}
