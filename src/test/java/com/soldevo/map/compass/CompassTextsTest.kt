/*
 * Pins down the texts CompassUtils produces: direction names around the circle, sitting and facing
 * names, and degree-minute-second formatting of coordinates. Each name is checked at chosen
 * headings and then swept over the whole circle in hundredths of a degree.
 */
package com.soldevo.map.compass

import com.soldevo.map.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CompassTextsTest : AppTestBase() {

    @Test
    fun directionNamesEveryHeadingOfTheCircle() {
        // 359.4 gives 359°北: the degree is shown without its fraction, and headings just under 360
        // still name north.
        listOf(0f to "0°北", 45f to "45°东北", 90f to "90°东", 135f to "135°东南", 180f to "180°南",
            225f to "225°西南", 270f to "270°西", 315f to "315°西北", 359.4f to "359°北")
            .forEach { (degree, text) -> assertEquals(text, CompassUtils.getCompassDirection(degree)) }
        // Sweeps 0.00 to 359.99 in steps of 0.01, so that no heading yields a name ending outside
        // the four direction characters.
        for (i in 0 until 36000) {
            val text = CompassUtils.getCompassDirection(i / 100f)
            assertTrue("${i / 100f} gives $text", text.last() in "东南西北")
        }
    }

    @Test
    fun towardNamesTheSittingAndFacingMountains() {
        listOf(0f to "坐午向子", 45f to "坐坤向艮", 90f to "坐酉向卯", 180f to "坐子向午", 270f to "坐卯向酉", 359.9f to "坐午向子")
            .forEach { (degree, text) -> assertEquals(text, CompassUtils.getCompassToward(degree)) }
        for (i in 0 until 36000) assertTrue(CompassUtils.getCompassToward(i / 100f).startsWith("坐"))
    }

    @Test
    fun coordinatesTurnTheFractionIntoMinutesAndSecondsOfArc() {
        // For 116.3912, 0.3912 × 60 = 23.472 gives 23′ and 0.472 × 60 = 28.32 gives 28″. The
        // 39.99999 case shows values are cut rather than rounded up to 40°, and 121.05 shows
        // two-digit padding.
        assertEquals("116°23′28″", CompassUtils.formatLatLng(116.3912))
        assertEquals("39°54′58″", CompassUtils.formatLatLng(39.9163))
        assertEquals("30°17′24″", CompassUtils.formatLatLng(30.29))
        assertEquals("121°03′00″", CompassUtils.formatLatLng(121.05))
        assertEquals("39°59′59″", CompassUtils.formatLatLng(39.99999))
    }
}
