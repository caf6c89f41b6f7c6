/*
 * Checks two tool screens opened from the home screen. The south-needle screen centres its map on
 * the fix and shows the expected address, coordinates and heading. The street-view screen loads
 * the map service's street-view page with the map key and the app's name in the query.
 */
package com.soldevo.map.home

import com.soldevo.map.AppTestBase
import com.soldevo.map.compass.CompassUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NeedleAndStreetTest : AppTestBase() {

    @Test
    fun southNeedleShowsHeadingAddressAndCoordinates() {
        setFix(39.92, 116.40)
        launch(HomeActivity::class.java).tab<ToolFragment>().mDatabind.needleImageView.performClick()
        val needle = launchStarted(SouthNeedleActivity::class.java)
        val b = needle.mDatabind
        waitUntil { b.needleMapView.map.cameraPosition.target == LatLng(39.92, 116.40) }
        assertEquals("北京市东城区", b.locationTextView.text.toString())
        assertEquals("北纬 ${CompassUtils.formatLatLng(39.92)}", b.latitudeTextView.text.toString())
        assertEquals("东经 ${CompassUtils.formatLatLng(116.40)}", b.longitudeTextView.text.toString())
        // 200 degrees falls in the south sector, so the text reads 200°南.
        turnTo(200f)
        assertEquals("200°南", b.degreeTextView.text.toString())
    }

    @Test
    fun streetViewLoadsTheStreetViewPageWithMapKeyAndAppName() {
        launch(HomeActivity::class.java).tab<ToolFragment>().mDatabind.streetImageView.performClick()
        val street = launchStarted(StreetMapActivity::class.java)
        // The check uses the last URL given to the WebView. The referer carries the app label and
        // must come last in the query.
        val url = shadowOf(street.mDatabind.streetWebView).lastLoadedUrl
        assertTrue(url, url.startsWith("https://apis.map.qq.com/tools/streetview?"))
        assertTrue(url, url.contains("&key=MAPKEY-LOCAL-STANDIN&"))
        assertTrue(url, url.endsWith("&referer=" + app.applicationInfo.loadLabel(app.packageManager)))
    }
}
