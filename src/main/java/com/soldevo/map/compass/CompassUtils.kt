package com.soldevo.map.compass

import android.util.Range

object CompassUtils {
    /**
     * Get the direction of the compass toward
     * @param degree The degree of the compass
     * @return The direction of the compass toward
     * 0-7.5  坐午向子
     * 7.5-22.5 坐丁向癸
     * 22.5-37.5 坐未向丑
     * 37.5-52.5 坐坤向艮
     * 52.5-67.5 坐申向寅
     * 67.5-82.5 坐庚向甲
     * 82.5-97.5 坐酉向卯
     * 97.5-112.5 坐辛向乙
     * 112.5-127.5 坐戌向辰
     * 127.5-142.5 坐乾向巽
     * 142.5-157.5 坐亥向巳
     * 157.5-172.5 坐壬向丙
     * 172.5-187.5 坐子向午
     * 187.5-202.5 坐癸向丁
     * 202.5-217.5 坐丑向未
     * 217.5-232.5 坐艮向坤
     * 232.5-247.5 坐寅向申
     * 247.5-262.5 坐甲向庚
     * 262.5-277.5 坐卯向酉
     * 277.5-292.5 坐乙向辛
     * 292.5-307.5 坐辰向戌
     * 307.5-322.5 坐巽向乾
     * 322.5-337.5 坐巳向亥
     * 337.5-352.5 坐丙向壬
     * 352.5-360 坐午向子
     */
    fun getCompassToward(degree: Float): String {
        // All ranges are closed, so a boundary such as 7.5 matches the earlier branch. 352.5–360
        // wraps back to the same label as 0–7.5, and anything below 0, above 360 or NaN returns an
        // empty string.
        return if (degree in 0f..7.5f) {
            "坐午向子"
        } else if (degree in 7.5f..22.5f) {
            "坐丁向癸"
        } else if (degree in 22.5f..37.5f) {
            "坐未向丑"
        } else if (degree in 37.5f..52.5f) {
            "坐坤向艮"
        } else if (degree in 52.5f..67.5f) {
            "坐申向寅"
        } else if (degree in 67.5f..82.5f) {

            "坐庚向甲"
        } else if (degree in 82.5f..97.5f) {
            "坐酉向卯"
        } else if (degree in 97.5f..112.5f) {
            "坐辛向乙"
        } else if (degree in 112.5f..127.5f) {
            "坐戌向辰"
        } else if (degree in 127.5f..142.5f) {
            "坐乾向巽"
        } else if (degree in 142.5f..157.5f) {
            "坐亥向巳"
        } else if (degree in 157.5f..172.5f) {
            "坐壬向丙"
        } else if (degree in 172.5f..187.5f) {
            "坐子向午"
        } else if (degree in 187.5f..202.5f) {
            "坐癸向丁"
        } else if (degree in 202.5f..217.5f) {
            "坐丑向未"
        } else if (degree in 217.5f..232.5f) {
            "坐艮向坤"
        } else if (degree in 232.5f..247.5f) {
            "坐寅向申"
        } else if (degree in 247.5f..262.5f) {
            "坐甲向庚"
        } else if (degree in 262.5f..277.5f) {
            "坐卯向酉"
        } else if (degree in 277.5f..292.5f) {
            "坐乙向辛"
        } else if (degree in 292.5f..307.5f) {
            "坐辰向戌"
        } else if (degree in 307.5f..322.5f) {
            "坐巽向乾"
        } else if (degree in 322.5f..337.5f) {
            "坐巳向亥"
        } else if (degree in 337.5f..352.5f) {
            "坐丙向壬"
        } else if (degree in 352.5f..360f) {
            "坐午向子"
        } else {
            ""
        }
    }

    /**
     * Get the direction of the compass
     * @param degree The degree of the compass
     * @return The direction of the compass
     *
     */
    fun getCompassDirection(degree: Float): String {
        val direction = when {
            // Closed ranges put 30, 60, 120 and so on into the earlier branch. The north case
            // covers both ends of the circle, with the upper part checked through
            // android.util.Range, which includes its bounds.
            degree in 0f..30f || Range(330f, 360f).contains(degree) -> "北"
            degree in 30f..60f -> "东北"
            degree in 60f..120f -> "东"
            degree in 120f..150f -> "东南"
            degree in 150f..210f -> "南"
            degree in 210f..240f -> "西南"
            degree in 240f..300f -> "西"
            degree in 300f..330f -> "西北"
            else -> ""
        }
        // The angle is rounded to whole degrees before the label, e.g. 45.6 gives "46°东北". An
        // angle matching no branch keeps only the number.
        return String.format("%.0f°%s", degree, direction)
    }

    /**
     * Format latitude and longitude
     * @param latOrLng The latitude or longitude
     * @return The formatted latitude or longitude
     */
    fun formatLatLng(latOrLng: Double): String {
        // toInt truncates toward zero and % keeps the sign, so for negative input each part
        // carries its own minus sign.
        val degrees = latOrLng.toInt()
        // The fraction in whole seconds of arc (60 to a minute, 60 minutes to a degree), truncated
        // as the degrees are: 116.3912 gives 116, 23 and 28, so "116°23′28″".
        val fractionSeconds = Math.round(latOrLng * 1e6) * 3600 / 1000000 % 3600
        val minutes = (fractionSeconds / 60).toInt()
        val seconds = (fractionSeconds % 60).toInt()
        return String.format("%d°%02d′%02d″", degrees,minutes,seconds )
    }
}
