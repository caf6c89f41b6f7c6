/*
 * Defines the search themes. Each entry carries a theme icon, a cover image, the category number
 * that PoiSearchActivity sends as its search filter, and marker images for the normal and selected
 * states. GENERAL has 0 as both its icon and normal marker, and PoiSearchActivity applies no
 * category filter for it.
 */
package com.soldevo.map.theme

import com.soldevo.map.R

enum class PoiTheme(val resId: Int, val coverResId: Int, val category: Int, val poiResId: Int,val poiSelectedResId: Int) {
    钓鱼(R.mipmap.icon_theme_fish, R.mipmap.bg_theme_top_cover_fish, 161912, R.mipmap.icon_poi_marker_fish,R.mipmap.icon_poi_marker_fish_selected),
    泡温泉(R.mipmap.icon_theme_spring, R.mipmap.bg_theme_top_cover_spring, 211800, R.mipmap.icon_poi_marker_spring,R.mipmap.icon_poi_marker_spring_selected),
    逛寺庙(R.mipmap.icon_theme_temple, R.mipmap.bg_theme_top_cover_temple, 222000, R.mipmap.icon_poi_marker_temple,R.mipmap.icon_poi_marker_temple_selected),
    看熊猫(R.mipmap.icon_theme_panda, R.mipmap.bg_theme_top_cover_panda, 0, R.mipmap.icon_poi_marker_panda,R.mipmap.icon_poi_marker_panda_selected),
    露营地(R.mipmap.icon_theme_camp, R.mipmap.bg_theme_top_cover_camp, 161914, R.mipmap.icon_poi_marker_camp,R.mipmap.icon_poi_marker_camp_selected),
    GENERAL(0, R.mipmap.bg_theme_top_cover_general, 0, 0,R.mipmap.icon_poi_marker_general),
}
