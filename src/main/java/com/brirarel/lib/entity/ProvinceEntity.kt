/*
 * Immutable id and name record whose coordinates default to 0.0 when not supplied.
 */
package com.brirarel.lib.entity

data class ProvinceEntity(val id: String, val name: String, val lat: Double = 0.0, val lng: Double = 0.0)
