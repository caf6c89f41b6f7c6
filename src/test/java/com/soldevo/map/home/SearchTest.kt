/*
 * Tests of place search. It covers keyword search near the fix against the local backend and
 * opening a result's detail screen. It also covers the stored search history with its order and
 * size limit, history surviving a process restart, and the hint shown for an empty keyword.
 * SearchActivity shows the history list whenever the keyword is empty, and HistorySearchUtils
 * keeps both an in-memory list and a stored copy.
 */
package com.soldevo.map.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.theme.PoiSearchActivity
import com.soldevo.map.theme.PoiTheme
import com.soldevo.map.user.StoreAddressInfoActivity
import com.soldevo.map.util.HistorySearchUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SearchTest : AppTestBase() {

    /**
     * Builds a history entry whose poiId is the given id; the other fields only need to be valid
     * values.
     */
    private fun place(id: String) = PoiAddressEntity(0, id, "地点$id", "地址$id", "39.9", "116.4", null, null, "5.0")

    /**
     * The ids in the order the list currently shows them.
     */
    private fun SearchActivity.shown() = searchAdapter.data.map { it.id }

    @Test
    fun keywordSearchNearTheFixOpensDetailAndKeepsHistory() {
        setFix(39.92, 116.40)
        launch(HomeActivity::class.java).tab<ToolFragment>().mDatabind.searchImageView.performClick()
        val search = launchStarted(SearchActivity::class.java)
        val b = search.mDatabind
        b.searchEditText.setText("北京")
        b.searchTextView.performClick()
        // Results replace the history view, so the history title hiding means the search has
        // returned.
        waitUntil { b.historyTitleLayout.visibility == View.GONE }
        val first = row(b.searchRecyclerView, 0)
        assertEquals("故宫博物院", first.findViewById<TextView>(R.id.name_textView).text.toString())
        // A place named 颐和园 is expected to be absent from the results near this fix.
        assertTrue(search.searchAdapter.data.none { it.title == "颐和园" })
        // Opening a result starts the detail screen with the entity as a Serializable extra and
        // records the place in history.
        first.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(StoreAddressInfoActivity::class.java.name, detail?.component?.className)
        assertEquals("p001", (detail!!.getSerializableExtra("addressInfo") as PoiAddressEntity).poiId)
        // Clearing the text brings back the history list, which now holds only the opened place.
        b.searchEditText.setText("")
        assertEquals(View.VISIBLE, b.historyTitleLayout.visibility)
        assertEquals(listOf("p001"), search.shown())
        // The clear button empties both the shown list and the stored history.
        b.clearTextView.performClick()
        assertTrue(search.searchAdapter.data.isEmpty() && HistorySearchUtils.getHistoryList().isEmpty())
    }

    @Test
    fun historyIsNewestFirstAtMostSixWithoutRepeats() {
        (1..7).forEach { HistorySearchUtils.addNewHistory(place("$it")) }
        // The seven adds keep only the newest six, 7,6,5,4,3,2. Adding 4 again moves it to the
        // front without a second copy, giving 4,7,6,5,3,2.
        HistorySearchUtils.addNewHistory(place("4"))
        val search = launch(SearchActivity::class.java)
        assertEquals(listOf("4", "7", "6", "5", "3", "2"), search.shown())
    }

    @Test
    fun historyKeepsEarlierPlacesAfterARestart() {
        HistorySearchUtils.addNewHistory(place("a"))
        HistorySearchUtils.addNewHistory(place("b"))
        // A new process keeps only the stored copy.
        (HistorySearchUtils::class.java.getDeclaredField("historyList").apply { isAccessible = true }
            .get(HistorySearchUtils) as MutableList<*>).clear()
        setFix(39.92, 116.40)
        // Picking a result in the themed place search also adds it to history, in front of the
        // stored b and a.
        val pick = launch(PoiSearchActivity::class.java, Intent(app, PoiSearchActivity::class.java).putExtra("searchTheme", PoiTheme.GENERAL))
        pick.mDatabind.searchEditText.setText("故宫")
        pick.mDatabind.searchTextView.performClick()
        waitUntil { pick.searchAdapter.data.isNotEmpty() }
        row(pick.mDatabind.searchRecycler, 0).performClick()
        assertEquals(listOf("p001", "b", "a"), launch(SearchActivity::class.java).shown())
    }

    @Test
    fun emptyKeywordShowsAHintAndDoesNotSearch() {
        setFix(39.92, 116.40)
        val search = launch(SearchActivity::class.java)
        search.mDatabind.searchTextView.performClick()
        idleFor(100)
        assertEquals("请输入搜索内容", lastToast())
        assertEquals(View.VISIBLE, search.mDatabind.historyTitleLayout.visibility)
        // Counting toasts first shows that the themed screen's tap raises exactly one more toast,
        // with the same hint.
        val shown = ShadowToast.shownToastCount()
        val themed = launch(PoiSearchActivity::class.java, Intent(app, PoiSearchActivity::class.java).putExtra("searchTheme", PoiTheme.钓鱼))
        themed.mDatabind.searchTextView.performClick()
        idleFor(100)
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals("请输入搜索内容", lastToast())
        // No search runs, so the themed results stay empty.
        assertTrue(themed.searchAdapter.data.isEmpty())
    }
}
