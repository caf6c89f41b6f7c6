/*
 * Wraps the Tencent location SDK in three jobs: setting the consent flag, getting a one-shot
 * location fix behind a permission check, and measuring the straight-line distance between two map
 * points. getLocation delivers its fix on the main thread, and only while the activity is not
 * finishing.
 */
package com.soldevo.map.service

import android.app.Activity
import android.location.Location
import android.os.Looper
import com.blankj.utilcode.util.PermissionUtils
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.ZZPermissionUtil
import com.soldevo.map.home.HomeActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

object LocationUtil {

    /**
     * Sets the SDK's privacy-consent flag to true; no other call here clears it.
     */
    fun agreePrivacy() = TencentLocationManager.setUserAgreePrivacy(true)

    // Without location permission nothing is reported, unless requestPermission asks for it first.
    fun getLocation(activity: Activity, onLocation: (TencentLocation) -> Unit, requestPermission: Boolean = false) {
        if (!PermissionUtils.isGranted(*HomeActivity.NORMAL_LOCATION_PERMISSION)) {
            if (requestPermission) {
                ZZPermissionUtil.requestPermission(Permission.定位权限, null, null, object : PermissionUtils.SimpleCallback {
                    // The retry leaves out requestPermission, so if permission is still missing it
                    // returns silently instead of asking again.
                    override fun onGranted() = getLocation(activity, onLocation)

                    override fun onDenied() {}
                })
            }
            return
        }
        TencentLocationManager.getInstance(activity).requestSingleFreshLocation(
            TencentLocationRequest.create(), object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                    // An error, a null location or a finishing activity drops the result, so
                    // onLocation may never run.
                    if (error == TencentLocation.ERROR_OK && location != null && !activity.isFinishing) onLocation(location)
                }
            }, Looper.getMainLooper()
        )
    }

    fun getDistanceAbs(from: LatLng, to: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        // Location.distanceBetween fills result[0] with the distance in metres.
        return result[0]
    }
}
