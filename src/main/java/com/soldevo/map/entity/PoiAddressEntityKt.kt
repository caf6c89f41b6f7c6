@file:JvmName("PoiAddressEntityKt")

package com.soldevo.map.entity

import com.tencent.lbssearch.`object`.result.SearchResultObject

fun SearchResultObject.SearchResultData.toPoiAddress() : PoiAddressEntity{
    val poiId = this.id
    val poiName = this.title
    val address = this.address
    // Throws NullPointerException if latLng is null.
    val lat = this.latLng.latitude.toString()
    val lng = this.latLng.longitude.toString()
    val category = this.category

    // Uses id 0 and score "5.0", the same as PandaPoiEntity.toPoiAddress.
    return PoiAddressEntity(id = 0, poiId = poiId,
        name = poiName, address = address,
        lat = lat, lng = lng,
        remark = null,
        label = category, score ="5.0")

}
