/*
 * Tests the home screen's shared map. It follows the GPS fix and the orientation sensor's heading
 * on every tab, and it applies and stores the style dialog's options. It also starts with set
 * defaults, asks for GPS and then permission before recentring, and zooms when the scale control's
 * handle is dragged. The compass tab uses the same map view, and map settings are kept in the
 * MapSetting store that the base class clears before each test.
 */
package com.soldevo.map.home

import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.compass.CompassFragment
import com.soldevo.map.theme.ThemeFragment
import com.soldevo.map.user.UserFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTestBase() {

    /**
     * Opens the map style dialog with the tool tab's button and returns the latest dialog shown.
     * The cast fails if anything else opened.
     */
    private fun HomeActivity.styleDialog(): ToolMapStyleDialog {
        tab<ToolFragment>().mDatabind.styleImageView.performClick()
        return ShadowDialog.getLatestDialog() as ToolMapStyleDialog
    }

    @Test
    fun homeMapFollowsFixAndHeadingUnderFourTabs() {
        setFix(39.92, 116.40)
        val home = launch(HomeActivity::class.java)
        val map = home.mDatabind.homeMap.map
        waitUntil { map.myLocation != null }
        // Once the map gets its first location, the camera centres on the fix.
        assertEquals(LatLng(39.92, 116.40), map.cameraPosition.target)
        turnTo(90f)
        // The location marker takes its bearing from the orientation sensor.
        assertEquals(90f, map.myLocation.bearing, 0f)
        // The status bar is not in light mode on the map tab; opening 我的 turns light mode on.
        assertFalse(BarUtils.isStatusBarLightMode(home))
        val compass = home.tab<CompassFragment>("罗盘")
        assertTrue(compass.isVisible && home.tab<ToolFragment>().isHidden)
        // The compass tab holds the home map view rather than one of its own, so a heading change
        // read by the compass also turns this map's marker.
        assertSame(home.mDatabind.homeMap, compass.mapView)
        turnTo(180f)
        assertEquals("180°南", compass.mDatabind.degreeTextView.text.toString())
        assertEquals(180f, map.myLocation.bearing, 0f)
        assertTrue(home.tab<ThemeFragment>("主题").isVisible)
        home.tab<UserFragment>("我的")
        assertTrue(BarUtils.isStatusBarLightMode(home))
    }

    @Test
    fun mapStyleAndOptionsApplyAndAreKeptAcrossStarts() {
        val home = launch(HomeActivity::class.java)
        val map = home.mDatabind.homeMap.map
        val dialog = home.styleDialog()
        dialog.findViewById<View>(R.id.basic_layout).performClick()
        // Choosing the basic style sets map type 1000 and switches the status bar to light mode.
        assertEquals(1000, map.mapType)
        assertTrue(BarUtils.isStatusBarLightMode(home))
        // The road net switch hides the base map only over satellite imagery.
        dialog.findViewById<View>(R.id.road_state).performClick()
        assertTrue(map.isBaseMapEnabled)
        dialog.findViewById<View>(R.id.traffic_state).performClick()
        dialog.findViewById<View>(R.id.cross_state).performClick()
        // Traffic and the centre cross start out on, as the defaults test shows, so one tap turns
        // each of them off.
        assertFalse(map.isTrafficEnabled)
        assertFalse(home.mDatabind.centerCrossImageView.isVisible)
        // A fresh launch reads the stored settings, so the map type, traffic and cross all stay as
        // chosen.
        val again = launch(HomeActivity::class.java).mDatabind
        assertEquals(1000, again.homeMap.map.mapType)
        assertFalse(again.homeMap.map.isTrafficEnabled)
        assertFalse(again.centerCrossImageView.isVisible)
    }

    @Test
    fun mapSettingDefaultsOnFirstStart() {
        setFix(39.92, 116.40)
        val home = launch(HomeActivity::class.java)
        val map = home.mDatabind.homeMap.map
        waitUntil { map.myLocation != null }
        // With nothing stored, the map opens as satellite with base map, traffic, POIs and
        // rotation on, and the centre cross shown.
        assertEquals(TencentMap.MAP_TYPE_SATELLITE, map.mapType)
        assertTrue(map.isBaseMapEnabled && map.isTrafficEnabled && map.isPoisEnabled)
        assertTrue(map.uiSettings.isRotateGesturesEnabled)
        assertTrue(home.mDatabind.centerCrossImageView.isVisible)
        // Accuracy 0 means no error circle is drawn, even though the fix reports 20 m.
        assertEquals("position error radius is off", 0f, map.myLocation.accuracy, 0f)
        home.tab<CompassFragment>("罗盘")
        // The compass tab keeps the chosen type, while the theme tab switches the map to type
        // 1000.
        assertEquals(TencentMap.MAP_TYPE_SATELLITE, map.mapType)
        home.tab<ThemeFragment>("主题")
        assertEquals(1000, map.mapType)
    }

    @Test
    fun locateMeAsksForGpsThenPermissionThenRecentres() {
        val home = launch(HomeActivity::class.java)
        val manager = app.getSystemService(LocationManager::class.java)
        // With GPS turned off first, the locate button shows the GPS settings dialog instead of
        // locating.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val locate = home.tab<ToolFragment>().mDatabind.locationImageView
        locate.performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it is Guide2GPSSettingDialog && it.isShowing })
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locate.performClick()
        // With GPS on but no location permission granted, the tap starts the permission guide
        // screen.
        assertEquals(PermissionOpenGuideActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // setFix grants the permission and supplies a new fix, so the third tap moves the camera
        // there.
        setFix(31.24, 121.49)
        locate.performClick()
        waitUntil { home.mDatabind.homeMap.map.cameraPosition.target == LatLng(31.24, 121.49) }
    }

    @Test
    fun draggingTheScaleControlUpZoomsIn() {
        val home = launch(HomeActivity::class.java)
        val scale = home.tab<ToolFragment>().mDatabind.mapScaleView
        val handle = scale.findViewById<View>(R.id.scale_tap_imageView)
        // Handle positions are zero until layout, so the touch coordinates wait for it.
        waitUntil { handle.top > 0 }
        val map = home.mDatabind.homeMap.map
        val before = map.cameraPosition.zoom
        val x = handle.left + handle.width / 2f
        val y = handle.top + handle.height / 2f
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // Moving the touch up by half the handle's top offset raises the zoom by one level, within
        // 0.05.
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y - handle.top / 2, 0))
        assertEquals(before + 1f, map.cameraPosition.zoom, 0.05f)
        // Held at the top edge, the zoom keeps climbing on the main thread after half a second.
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, x, handle.height / 2f, 0))
        idleFor(600)
        // 600 ms of looper time lets the repeating step push the zoom beyond one and a fifth
        // levels above the start.
        assertTrue(map.cameraPosition.zoom > before + 1.2f)
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x, handle.height / 2f, 0))
    }
}
