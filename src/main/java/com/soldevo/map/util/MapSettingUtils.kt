/*
 * Holds the map display switches and the map type choices in memory, backed by the MapSetting
 * preferences. initSetting must run first to load the stored values. Until then, getState returns
 * true for every key and getMapType returns 卫星地图. The setters update both the memory maps and the
 * preferences.
 */
package com.soldevo.map.util

import android.content.Context
import com.blankj.utilcode.util.SPUtils

object MapSettingUtils {

    const val 城市3D = "type_3d_city"

    const val 卫星地图 = "type_satellite"

    const val 标准地图 = "type_basic"

    /**
     * 是否显示路网
     */
    const val 显示路网 = "road_net"

    /**
     * 实时路况
     */
    const val 实时路况 = "realtime_traffic"
    const val 显示地名 = "traffic_accident"
    /**
     * 显示定位误差范围
     */
    const val 显示定位误差范围 = "position_error"
    /**
     * 是否允许地图旋转
     */
    const val 允许地图旋转 = "rotate"
    /**
     * 是否显示中心十字架
     */
    const val 显示中心十字架 = "center_cross"

    const val 工具地图类型 = "map_type_tool"
    const val 罗盘地图类型 = "map_type_compass"
    const val 主题地图类型 = "map_type_theme"

    private var mapSetting = mutableMapOf<String, Boolean>()
    private var mapType = mutableMapOf<String, String>()

    /**
     * Clearing first makes a repeated call reload everything from preferences. Each key has its
     * own default for when nothing is stored.
     */
    fun initSetting(){
        mapSetting.clear()
        mapType.clear()
        val settingPreference = getSettingPreference()
        mapSetting[显示路网] = settingPreference.getBoolean(显示路网, true)
        mapSetting[实时路况] = settingPreference.getBoolean(实时路况, true)
        mapSetting[显示地名] = settingPreference.getBoolean(显示地名, true)
        mapSetting[显示定位误差范围] = settingPreference.getBoolean(显示定位误差范围, false)
        mapSetting[允许地图旋转] = settingPreference.getBoolean(允许地图旋转, true)
        mapSetting[显示中心十字架] = settingPreference.getBoolean(显示中心十字架, true)
        mapType[工具地图类型] = settingPreference.getString(工具地图类型, 卫星地图)
        mapType[罗盘地图类型] = settingPreference.getString(罗盘地图类型, 卫星地图)
        mapType[主题地图类型] = settingPreference.getString(主题地图类型, 标准地图)
    }

    private fun getSettingPreference() = SPUtils.getInstance(
        "MapSetting", Context.MODE_PRIVATE
    )

    fun getState(key: String) : Boolean{
        // A missing key reads as true, since only a stored false returns false.
        return mapSetting[key] != false
    }
    fun setState(key: String , value : Boolean){
        mapSetting[key] = value
        // The true flag makes SPUtils commit the write synchronously rather than apply it in the
        // background.
        getSettingPreference().put(key, value, true)
    }


    fun getMapType(key: String) : String{
        // Any key that has not been loaded falls back to 卫星地图.
        return mapType[key] ?: 卫星地图
    }
    fun setMapType(key: String , value : String){
        mapType[key] = value
        // Stored under the same key, so the next initSetting reads this value back.
        getSettingPreference().put(key, value, true)
    }
}
