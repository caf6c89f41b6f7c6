/*
 * Reads the china_region.json asset once, on first use, into a map from province name to cities.
 * Each city string is split on commas: for example, "A,1.5,2.5" becomes ProvinceEntity("A", "A",
 * 1.5, 2.5).
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.Utils
import com.brirarel.lib.entity.ProvinceEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ChinaRegionUtil {

    val 直辖市 = listOf("北京市", "天津市", "上海市", "重庆市")

    /**
     * LinkedHashMap keeps the file's key order, so getProvinceList returns provinces in file
     * order.
     */
    private val regions: Map<String, List<ProvinceEntity>> by lazy {
        val raw: LinkedHashMap<String, List<String>> = Gson().fromJson(Utils.getApp().assets.open("china_region.json").reader(),
            object : TypeToken<LinkedHashMap<String, List<String>>>() {}.type)
        raw.mapValues { entry ->
            entry.value.map { it.split(",").let { fields -> ProvinceEntity(fields[0], fields[0], fields[1].toDouble(), fields[2].toDouble()) } }
        }
    }

    fun getProvinceList() = regions.keys.map { ProvinceEntity(it, it) }

    fun getCityByProvince(id: String) = regions[id].orEmpty()

    /**
     * Scans every province's cities and returns the first match or null; a duplicate id resolves
     * to the earlier province in file order.
     */
    fun getCity(id: String) = regions.values.flatten().firstOrNull { it.id == id }
}
