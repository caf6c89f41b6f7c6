// Stand-in for the Tencent location SDK: fixes from Android's LocationManager (GPS, then network), named from the nearest known place.
package com.tencent.map.geolocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.lbssearch.Places

class TencentLocation(
    val latitude: Double, val longitude: Double, val accuracy: Float,
    val province: String?, val city: String?, val district: String?, val address: String?
) {
    companion object {
        const val ERROR_OK = 0
        const val ERROR_UNKNOWN = 404
    }
}

class TencentLocationRequest private constructor() {
    companion object {
        @JvmStatic
        fun create() = TencentLocationRequest()
    }
}

class TencentLocationManager private constructor(private val app: Context) {
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    private val updates = HashMap<TencentLocationListener, LocationListener>()

    companion object {
        private var instance: TencentLocationManager? = null

        @JvmStatic
        fun getInstance(context: Context): TencentLocationManager =
            instance?.takeIf { it.app === context.applicationContext }
                ?: TencentLocationManager(context.applicationContext).also { instance = it }

        @JvmStatic
        fun setUserAgreePrivacy(agree: Boolean) {
        }
    }

    fun requestSingleFreshLocation(
        request: TencentLocationRequest?, listener: TencentLocationListener, looper: Looper = Looper.getMainLooper()
    ) = request(listener, looper, true)

    fun requestLocationUpdates(
        request: TencentLocationRequest?, listener: TencentLocationListener, looper: Looper = Looper.getMainLooper()
    ) = request(listener, looper, false)

    fun removeUpdates(listener: TencentLocationListener?) {
        updates.remove(listener)?.let { manager.removeUpdates(it) }
    }

    @SuppressLint("MissingPermission")
    private fun request(listener: TencentLocationListener, looper: Looper, single: Boolean): Int {
        val handler = Handler(looper)
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        val enabled = providers.filter { manager.isProviderEnabled(it) }
        val last = if (permitted) providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) } else null
        if (last != null) handler.post { listener.onLocationChanged(toTencent(last), TencentLocation.ERROR_OK, "OK") }
        if (last != null && single) return 0
        if (!permitted || enabled.isEmpty()) {
            handler.post { listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location permission or provider") }
            return 0
        }
        removeUpdates(listener)
        val androidListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (single) removeUpdates(listener)
                listener.onLocationChanged(toTencent(location), TencentLocation.ERROR_OK, "OK")
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        updates[listener] = androidListener
        enabled.forEach { manager.requestLocationUpdates(it, 1000L, 0f, androidListener, looper) }
        return 0
    }

    private fun toTencent(location: Location): TencentLocation {
        val latLng = com.tencent.tencentmap.mapsdk.maps.model.LatLng(location.latitude, location.longitude)
        // The place fields come from the nearest places.json entry within 100 km, and are null
        // beyond that, rather than from Tencent's location service.
        val place = Places.all.minByOrNull { Places.distance(latLng, it.latLng) }
            ?.takeIf { Places.distance(latLng, it.latLng) < 100_000 }
        return TencentLocation(
            location.latitude, location.longitude, location.accuracy, place?.province, place?.city, place?.district,
            place?.let { it.province + (if (it.city == it.province) "" else it.city) + it.district }
        )
    }
}
