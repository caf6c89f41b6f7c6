/*
 * Contract for a map controller that is set up with a MapView and then fed heading and position
 * updates.
 */
package com.soldevo.map.home

import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

interface MapControlView {
    fun initMap(mapView: MapView, activity: HomeActivity)

    fun onDegree(degree: Float)

    fun onLatLng(latLng: LatLng)
}
