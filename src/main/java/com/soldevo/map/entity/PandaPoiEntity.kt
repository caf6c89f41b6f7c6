/*
 * Holds a panda-related place whose coordinates are stored as strings, and converts it into the
 * two shapes the map code uses: a PoiAddressEntity and a Tencent search-result item. Both
 * conversions build the same label from number and pandaNames, leaving out each part when it is
 * null or empty.
 */
package com.soldevo.map.entity

import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

data class PandaPoiEntity(val id: String,
                          val name: String,
                          val address: String,
                          val latitude: String,
                          val longitude: String,
                          val number : String? = "0",
                          val pandaNames: String? = ""){


    /**
     * The record's id goes into poiId, while id is fixed at 0 and score at "5.0". Because number
     * defaults to "0", the count part is still added unless number is passed as null or empty.
     */
    fun toPoiAddress() : PoiAddressEntity{
        val stringBuffer = StringBuffer()
        if (!number.isNullOrEmpty()){
            stringBuffer.append("${number}+只大熊猫")
        }
        if (!pandaNames.isNullOrEmpty()){
            stringBuffer.append("：${pandaNames}等")
        }

        return PoiAddressEntity(id = 0, poiId = id ,
            name = name, address = address,
            lat = latitude, lng = longitude,
            remark = null,
            label = stringBuffer.toString(), score = "5.0")
    }


    fun toPoiSearchData() : SearchResultObject.SearchResultData{
        val stringBuffer = StringBuffer()
        if (!number.isNullOrEmpty()){
            stringBuffer.append("${number}+只大熊猫")
        }
        if (!pandaNames.isNullOrEmpty()){
            stringBuffer.append("：${pandaNames}等")
        }

        return SearchResultObject.SearchResultData().apply {
            this.id = this@PandaPoiEntity.id
            this.title = name
            this.address = this@PandaPoiEntity.address
            this.category = stringBuffer.toString()
            this.latLng = LatLng(latitude.toDouble(),longitude.toDouble())
        }
    }


}
