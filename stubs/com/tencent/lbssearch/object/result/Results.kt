// Working replacement of the Tencent place search client: search and route answers.
package com.tencent.lbssearch.`object`.result

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class SearchResultObject(val count: Int, val data: List<SearchResultData>) {
    class SearchResultData {
        var id = ""
        var title = ""
        var address = ""
        var category: String? = null
        lateinit var latLng: LatLng
    }
}

open class RoutePlanningObject {
    lateinit var result: Result

    class Result(val routes: List<Route>)

    class Route(val polyline: List<LatLng>)
}

class DrivingResultObject : RoutePlanningObject()

class WalkingResultObject : RoutePlanningObject()
