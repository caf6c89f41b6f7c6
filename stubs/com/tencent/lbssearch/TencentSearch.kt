// Working replacement of the Tencent place search client: nearby keyword search over places.json and straight-line route plans.
package com.tencent.lbssearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.lbssearch.`object`.param.DrivingParam
import com.tencent.lbssearch.`object`.param.RoutePlanningParam
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.WalkingParam
import com.tencent.lbssearch.`object`.result.DrivingResultObject
import com.tencent.lbssearch.`object`.result.RoutePlanningObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.WalkingResultObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.json.JSONArray
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class TencentSearch(context: Context, key: String?, secret: String? = null) {
    private val main = Handler(Looper.getMainLooper())

    /**
     * Matches come from the bundled places.json rather than Tencent's web service, and onFailure
     * is never called here.
     */
    fun search(param: SearchParam, listener: HttpResponseListener<SearchResultObject>) {
        val center = param.nearby.center
        val hits = Places.all.filter { p ->
            listOf(p.title, p.address, p.category).any { it.contains(param.keyword, true) } &&
                (param.categories?.any { it == p.code || p.category.contains(it) } ?: true)
        }.map { it to Places.distance(center, it.latLng) }.sortedBy { it.second }
        val near = hits.filter { it.second <= param.nearby.radius }
        val found = if (near.isEmpty() && param.nearby.extend) hits else near
        val data = found.drop((param.index - 1) * param.size).take(param.size).map { (p, _) ->
            SearchResultObject.SearchResultData().apply {
                id = p.id
                title = p.title
                address = p.address
                category = p.category
                latLng = p.latLng
            }
        }
        main.post { listener.onSuccess(200, SearchResultObject(found.size, data)) }
    }

    fun getRoutePlan(param: DrivingParam, listener: HttpResponseListener<DrivingResultObject>) {
        val answer = DrivingResultObject().apply { result = route(param) }
        main.post { listener.onSuccess(200, answer) }
    }

    fun getRoutePlan(param: WalkingParam, listener: HttpResponseListener<WalkingResultObject>) {
        val answer = WalkingResultObject().apply { result = route(param) }
        main.post { listener.onSuccess(200, answer) }
    }

    /**
     * Gives one straight line of 11 evenly spaced points from start to end, not a road route as
     * the real service does.
     */
    private fun route(param: RoutePlanningParam) = RoutePlanningObject.Result(
        listOf(RoutePlanningObject.Route((0..10).map {
            LatLng(
                param.from.latitude + (param.to.latitude - param.from.latitude) * it / 10,
                param.from.longitude + (param.to.longitude - param.from.longitude) * it / 10
            )
        }))
    )
}

internal class Place(
    val id: String, val title: String, val address: String, val category: String, val code: String,
    val latLng: LatLng, val province: String, val city: String, val district: String
)

internal object Places {
    val all: List<Place> by lazy {
        val array = JSONArray(Places::class.java.getResourceAsStream("places.json")!!.bufferedReader().readText())
        (0 until array.length()).map { i ->
            array.getJSONObject(i).run {
                Place(
                    getString("id"), getString("title"), getString("address"), getString("category"),
                    getString("code"), LatLng(getDouble("lat"), getDouble("lng")),
                    getString("province"), getString("city"), getString("district")
                )
            }
        }
    }

    fun distance(a: LatLng, b: LatLng): Double {
        val rad = Math.PI / 180
        val h = sin((b.latitude - a.latitude) * rad / 2).pow(2) +
            cos(a.latitude * rad) * cos(b.latitude * rad) * sin((b.longitude - a.longitude) * rad / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(h))
    }
}
