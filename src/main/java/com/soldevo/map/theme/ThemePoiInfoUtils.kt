/*
 * Groups a helper that takes a theme POI detail dialog binding and a POI address entity.
 */
package com.soldevo.map.theme

import com.soldevo.map.databinding.DialogThemePoiDetailBinding
import com.soldevo.map.entity.PoiAddressEntity

object ThemePoiInfoUtils {
    fun updateView(mDatabind: DialogThemePoiDetailBinding, address: PoiAddressEntity) {
    }
}
