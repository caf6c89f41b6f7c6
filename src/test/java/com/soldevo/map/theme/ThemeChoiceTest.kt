/*
 * Covers two pickers that return their choice as an activity result: the city chooser opened from
 * a theme's list and the place search opened from the stored-places page. Each test clicks in the
 * caller and takes the request Intent the caller started for result. It launches the picker with
 * that Intent, makes a choice, and hands the picker's result code and data back to the caller by
 * hand. The caller's later state, a larger place count or a new stored place, shows that the
 * choice was used.
 */
package com.soldevo.map.theme

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.entity.ProvinceEntity
import com.brirarel.lib.util.ChinaRegionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.home.PoiSearchAdapter
import com.soldevo.map.net.AppNetworkApi
import com.soldevo.map.user.StoreAddressActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ThemeChoiceTest : AppTestBase() {

    /**
     * Latitude and longitude of the location fix both tests start from.
     */
    private val beijing = 39.9163 to 116.3972

    /**
     * Waits until the caller has started an activity for result, then takes that request off the
     * queue, so the picker can be launched with the same Intent and its result matched to it.
     */
    private fun requestFrom(caller: Activity): Intent {
        waitUntil { shadowOf(caller).peekNextStartedActivityForResult() != null }
        return shadowOf(caller).nextStartedActivityForResult.intent
    }

    @Test
    fun cityChoice_filtersNoMatchOrMatchAndThePickedCityCentresTheThemeSearch() {
        setFix(beijing.first, beijing.second)
        val theme = launch(ThemeInfoActivity::class.java, Intent(app, ThemeInfoActivity::class.java).putExtra("theme", PoiTheme.逛寺庙))
        // At the Beijing fix the temple theme finds one place before any city is picked.
        waitUntil { theme.mDatabind.resultTextView.text.toString() == "共找到1个地点" }
        theme.mDatabind.cityLayout.performClick()
        val request = requestFrom(theme)
        val city = launch(CityChooseActivity::class.java, request)
        val b = city.mDatabind
        // Before any search, the province list holds every province the region utility knows.
        assertEquals(ChinaRegionUtil.getProvinceList().size, b.provinceRecyclerView.adapter!!.itemCount)
        b.searchEditText.setText("火星")
        b.searchTextView.performClick()
        idleFor(100)
        // A keyword that matches no city leaves the city list empty.
        assertEquals(0, b.cityRecyclerView.adapter!!.itemCount)
        b.searchEditText.setText("广州")
        b.searchTextView.performClick()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("广东省"), (b.provinceRecyclerView.adapter as BaseQuickAdapter<ProvinceEntity, *>).data.map { it.name })
        // Each row of the city list holds its own nested list of cities, so the pick is made
        // inside row 0's inner recycler.
        val cities = row(b.cityRecyclerView, 0).findViewById<RecyclerView>(R.id.city_recyclerView)!!
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("广州市"), (cities.adapter as BaseQuickAdapter<ProvinceEntity, *>).data.map { it.name })
        row(cities, 0).performClick()
        assertTrue(city.isFinishing)
        shadowOf(theme).receiveResult(request, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        // With 广州市 picked, the theme search runs there and finds two places.
        waitUntil { theme.mDatabind.resultTextView.text.toString() == "共找到2个地点" }
        assertEquals("广州市", theme.mDatabind.cityTextView.text.toString())
    }

    @Test
    fun placeSearch_hintNearestPickAndThemeCategory() {
        loadConfig()
        login()
        setFix(beijing.first, beijing.second)
        val store = launch(StoreAddressActivity::class.java)
        // The add button is looked up by id only after the page has loaded, which is why the test
        // waits for it first.
        waitUntil { store.findViewById<View>(R.id.add_textView) != null }
        store.findViewById<View>(R.id.add_textView)!!.performClick()
        val request = requestFrom(store)
        val search = launch(PoiSearchActivity::class.java, request)
        val b = search.mDatabind
        b.searchTextView.performClick()
        // An empty keyword only shows a toast and starts no search.
        waitUntil { lastToast() == "请输入搜索内容" }
        b.searchEditText.setText("寺")
        b.searchTextView.performClick()
        val adapter = b.searchRecycler.adapter as PoiSearchAdapter
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("雍和宫"), adapter.data.map { it.title })
        row(b.searchRecycler, 0).performClick()
        assertTrue(search.isFinishing)
        // Passing the result back makes the stored-places page store the picked place, which shows
        // both in its list and in the server's total of one.
        shadowOf(store).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        val list = store.mDatabind.listRecyclerView.adapter as BaseQuickAdapter<*, *>
        waitUntil { list.data.isNotEmpty() }
        assertTrue(findText(row(store.mDatabind.listRecyclerView, 0), "雍和宫") != null)
        assertEquals(1, runBlocking { AppNetworkApi.service.getStoreList(1, 10, "") }.data.total)

        // A search opened with a theme extra keeps to that theme: the keyword 北京 returns only the
        // hot-spring place.
        val spring = launch(PoiSearchActivity::class.java, Intent(app, PoiSearchActivity::class.java).putExtra("searchTheme", PoiTheme.泡温泉))
        spring.mDatabind.searchEditText.setText("北京")
        spring.mDatabind.searchTextView.performClick()
        val springs = spring.mDatabind.searchRecycler.adapter as PoiSearchAdapter
        waitUntil { springs.data.isNotEmpty() }
        assertEquals(listOf("小汤山温泉"), springs.data.map { it.title })
    }
}
