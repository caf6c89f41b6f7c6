/*
 * Holds one guide page's media path, title and description.
 */
package com.soldevo.map.start

data class GuideBannerData(
    val path: String,
    val title: String,
    val describe: String
)
