/*
 * Describes a place that can be displayed or saved, and is Serializable so it can be passed as a
 * whole. It converts to a Tencent search-result item and, through the top-level extension, back
 * from one.
 */
package com.soldevo.map.entity

import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.io.Serializable

data class PoiAddressEntity(val id: Long, val poiId: String, val name: String, val address: String,
                            val lat: String, val lng: String, var remark: String?, var label: String?, val score: String,var isCollect : Int = 0,
                            var collectId: Long? = 0
                            ): Serializable {

    /**
     * Rebuilt on every access from the string coordinates; a non-numeric lat or lng throws
     * NumberFormatException.
     */
    val latLng get() = LatLng(lat.toDouble(),lng.toDouble())

    fun toPoiSearchData(): SearchResultObject.SearchResultData {
        return SearchResultObject.SearchResultData().apply {
            this.id = poiId
            this.title = name
            this.address = this@PoiAddressEntity.address
            this.category = label
            this.latLng = LatLng(this@PoiAddressEntity.lat.toDouble(),this@PoiAddressEntity.lng.toDouble())
        }
    }

}

/**
 * A round trip drops id, remark, isCollect and collectId, which come back as 0, null, 0 and 0, and
 * score is reset to "5.0". Coordinates come back in Double.toString form, so "039.90" becomes
 * "39.9".
 */
fun SearchResultObject.SearchResultData.toPoiAddress() : PoiAddressEntity{
    return PoiAddressEntity(id = 0, poiId = id,
        name = title, address = address,
        lat = latLng.latitude.toString(), lng = latLng.longitude.toString(),
        remark = null,
        label = category, score ="5.0")

}
