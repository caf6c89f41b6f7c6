// Working replacement of the Tencent place search client: search and route request parameters.
package com.tencent.lbssearch.`object`.param

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class SearchParam(internal val keyword: String, internal val nearby: Nearby) {
    internal var size = 10
    internal var index = 1
    internal var categories: Array<String>? = null

    class Nearby(internal val center: LatLng, internal val radius: Int) {
        internal var extend = false

        fun autoExtend(autoExtend: Boolean) = apply { extend = autoExtend }
    }

    fun pageSize(pageSize: Int) = apply { size = pageSize }

    fun pageIndex(pageIndex: Int) = apply { index = pageIndex }

    fun filter(filter: Array<String>) = apply { categories = filter }

    fun subPois(subPois: Boolean) = this
}

open class RoutePlanningParam(internal val from: LatLng, internal val to: LatLng)

class DrivingParam(from: LatLng, to: LatLng) : RoutePlanningParam(from, to) {
    enum class RoadType { ON_MAIN_ROAD_BELOW_BRIDGE }

    /**
     * roadType, heading and accuracy are ignored here; the real parameters send them with the
     * route request.
     */
    fun roadType(roadType: RoadType) = this

    fun heading(heading: Int) = this

    fun accuracy(accuracy: Int) = this
}

class WalkingParam(from: LatLng, to: LatLng) : RoutePlanningParam(from, to)
