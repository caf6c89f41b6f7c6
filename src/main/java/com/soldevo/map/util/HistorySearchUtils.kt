/*
 * Keeps up to six picked search places, newest first, in a list in memory. That list is backed by
 * a JSON string in the SearchHistory preferences. The list is read from preferences only while the
 * memory copy is empty, and every change writes the whole list back.
 */
package com.soldevo.map.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.soldevo.map.entity.PoiAddressEntity

object HistorySearchUtils {

    private val historyList = mutableListOf<PoiAddressEntity>()
    fun clear(){
        historyList.clear()
        getHistorySPUtils().clear(true)
    }

    fun getHistoryList(): List<PoiAddressEntity> {
        // A cleared history also leaves the cache empty, so a read after clear() finds nothing
        // stored and returns an empty list.
        if (historyList.isEmpty()) {
            val jsonData = getHistorySPUtils().getString(JSON_DATA)
            if (jsonData.isNullOrEmpty()) {
                return emptyList()
            }
            val type = object : TypeToken<List<PoiAddressEntity>>() {}.type
            val list = GsonUtils.fromJson<List<PoiAddressEntity>>(jsonData, type)
            historyList.addAll(list)
        }
        // Returns a copy, so callers cannot change the cache.
        return historyList.toList()
    }

    fun addNewHistory(addressInfo: PoiAddressEntity) {
        // Loads the stored list into the cache first, so the duplicate check also sees older
        // entries.
        getHistoryList()
        for (poiAddressEntity in historyList) {
            // A repeated poiId moves the stored entry to the front instead of adding addressInfo.
            // Returning at once ends the loop right after the list changes.
            if (addressInfo.poiId == poiAddressEntity.poiId) {
                historyList.remove(poiAddressEntity)
                historyList.add(0, poiAddressEntity)
                saveHistory2Local()
                return
            }
        }
        historyList.add(0, addressInfo)
        // Example: six entries plus a new one make seven, and index 6, the oldest, is dropped.
        if (historyList.size > 6) {
            historyList.removeAt(6)
        }
        saveHistory2Local()
    }

    private fun saveHistory2Local() {
        getHistorySPUtils().put(JSON_DATA, GsonUtils.toJson(historyList), true)
    }

    private fun getHistorySPUtils(): SPUtils = SPUtils.getInstance("SearchHistory")

    private const val JSON_DATA = "jsonData"
}
