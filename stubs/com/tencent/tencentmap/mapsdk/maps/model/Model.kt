// Stand-in for the Tencent map SDK: map model types (position, camera, icon, marker, polyline).
package com.tencent.tencentmap.mapsdk.maps.model

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float)

class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)

    @JvmStatic
    fun fromView(view: View): BitmapDescriptor {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptor(bitmap)
    }
}

class Marker(private val owner: MutableList<Marker>, val options: MarkerOptions) {
    val position: LatLng get() = options.position
    val tag: Any? get() = options.tag

    /**
     * Only drops the marker from the map's list, since nothing is drawn here.
     */
    fun remove() {
        owner.remove(this)
    }
}

class Polyline(private val owner: MutableList<Polyline>, val options: PolylineOptions) {
    fun remove() {
        owner.remove(this)
    }
}
