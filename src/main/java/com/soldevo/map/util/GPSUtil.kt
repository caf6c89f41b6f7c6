/*
 * Checks whether the GPS location provider is on, and opens the system location-source settings so
 * the user can turn it on.
 */
package com.soldevo.map.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.Utils

object GPSUtil {
    fun isGPSOpen() = (Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Starts the settings screen from the given activity without waiting for a result, so callers
     * have to ask isGPSOpen again afterwards.
     */
    fun openGPSSetting(activity: Activity) = activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}
