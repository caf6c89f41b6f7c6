/*
 * Event-bus message announcing that a POI was collected or uncollected.
 */
package com.soldevo.map.user

import com.soldevo.map.entity.PoiAddressEntity

class StoreChangedEvent(
    val poiId: String,
    val isCollect: Boolean,
    val poiAddress: PoiAddressEntity? = null
)
