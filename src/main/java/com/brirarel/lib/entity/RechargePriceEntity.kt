/*
 * Immutable price option; id and checked are required, and every text field may be null.
 */
package com.brirarel.lib.entity

data class RechargePriceEntity(
    val id: String,
    val name: String?,
    val price: String?,
    val showPrice: String?,
    val description: String?,
    val tipsUrl: String?,
    val checked: Boolean,
)
