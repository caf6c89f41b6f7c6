/*
 * Checks stored places end to end. On the stored list it covers paging, remarks, search and bulk
 * delete; on the place detail page it covers the store toggle, the route and recentring. Helpers
 * write places straight to the server through AppNetworkApi and read the stored list back, so each
 * UI action can be compared with what the server holds. Toggling store on the detail page updates
 * the open list's rows at once. The server catches up later and is polled with waitUntil.
 */
package com.soldevo.map.user

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.home.SearchActivity
import com.soldevo.map.net.AppNetworkApi
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StoreTest : AppTestBase() {

    /**
     * Creates or fetches each place by a poiId built from its name, then stores it by the id the
     * server returns; places are stored in the given order.
     */
    private fun storeOnServer(names: List<String>) = runBlocking {
        names.forEach { name ->
            val place = AppNetworkApi.service.createOrGetDetail(
                mapOf("poiId" to "poi-$name", "name" to name, "address" to "${name}路1号", "lat" to "39.91", "lng" to "116.40")
            ).data
            AppNetworkApi.service.storePoi(mapOf("id" to place.id))
        }
    }

    /**
     * Returns one page of up to 50 stored places, optionally filtered by keyword; total reports
     * the full match count.
     */
    private fun storedOnServer(keyword: String = "") = runBlocking { AppNetworkApi.service.getStoreList(1, 50, keyword) }.data

    private val StoreAddressActivity.rows get() = (mDatabind.listRecyclerView.adapter as StoreAdapter).data

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 1 is the top icon, read back
     * as the resource it was built from.
     */
    private fun StoreAddressInfoActivity.storeIcon() =
        shadowOf(mDatabind.poiInfoLayout.storeTextView.compoundDrawables[1]).createdFromResId

    @Test
    fun storedPlaces_pagesRemarkSearchAndDeleteSelected() {
        loadConfig()
        login()
        storeOnServer((1..12).map { "地点$it" })
        val store = launch(StoreAddressActivity::class.java)
        val list = store.mDatabind.listRecyclerView
        // The first page holds 10 of the 12 places, newest first, so 地点12 leads.
        waitUntil { store.rows.size == 10 }
        assertEquals("地点12", store.rows[0].name)
        // Scrolling to the last row loads the next page, which brings the list to all 12.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { store.rows.size == 12 }
        list.scrollToPosition(0)

        row(list, 0).findViewById<View>(R.id.edit_imageView)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.brirarel.lib.R.id.content_editText)!!.setText("家")
        dialog.findViewById<View>(com.brirarel.lib.R.id.message_positive)!!.performClick()
        // The remark replaces the shown name at once; the server copy is polled until a search for
        // the remark finds one place.
        assertEquals("家", row(list, 0).findViewById<TextView>(R.id.name_textView)!!.text.toString())
        waitUntil { storedOnServer("家").total == 1 }

        store.mDatabind.searchEditText.setText("家")
        store.mDatabind.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { store.rows.size == 1 }
        // The title's function button enters select mode and shows the bottom bar. Select all,
        // then delete confirmed in the dialog, clears the one filtered row.
        store.mDatabind.titleLayout.functionTextView.performClick()
        assertEquals(View.VISIBLE, store.mDatabind.bottomLayout.visibility)
        store.mDatabind.selectAllCheckBox.performClick()
        store.mDatabind.cancelTextView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.brirarel.lib.R.id.message_positive)!!.performClick()
        assertTrue(store.rows.isEmpty())
        assertEquals(View.GONE, store.mDatabind.bottomLayout.visibility)
        // Only the remarked place is deleted: 12 minus 1 leaves 11, and none of them match 家.
        waitUntil { storedOnServer().total == 11 }
        assertEquals(0, storedOnServer("家").total)
    }

    @Test
    fun placeDetail_fromSearchShowsServerDetailStoresRoutesAndRecentres() {
        loadConfig()
        login()
        setFix(39.9163, 116.3972)
        val search = launch(SearchActivity::class.java)
        search.mDatabind.searchEditText.setText("雍和宫")
        search.mDatabind.searchTextView.performClick()
        waitUntil { search.searchAdapter.data.isNotEmpty() }
        row(search.mDatabind.searchRecyclerView, 0).performClick()
        val detail = launchStarted(StoreAddressInfoActivity::class.java)
        val info = detail.mDatabind.poiInfoLayout
        val map = detail.mDatabind.themeMapView.map
        waitUntil { info.nameTextView.text.toString() == "雍和宫" }
        // The score shows as one digit, a point, one digit and 分.
        assertTrue(info.scoreTextView.text.matches(Regex("\\d\\.\\d分")))
        assertEquals("北京市东城区雍和宫大街12号", info.addressTextView.text.toString())
        assertEquals(1, map.markers.size)
        assertEquals(R.mipmap.icon_theme_poi_store_normal, detail.storeIcon())

        // The icon changes on the click itself, before the server has the place; the server list
        // is then polled until it holds p004 alone.
        info.storeTextView.performClick()
        assertEquals(R.mipmap.icon_theme_poi_stored, detail.storeIcon())
        waitUntil { storedOnServer().items.map { it.poiId } == listOf("p004") }
        info.lineTextView.performClick()
        waitUntil { map.polylines.size == 1 }
        // Moving the camera away to 30, 120 makes the location button's effect visible: it
        // recentres on the fix to within 1e-6 degrees.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(30.0, 120.0), 14f, 0f, 0f)))
        detail.mDatabind.locationImageView.performClick()
        assertEquals(39.9163, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(116.3972, map.cameraPosition.target.longitude, 1e-6)
    }

    @Test
    fun placeDetail_routeWithNoFix_leavesNoLoadingDialog() {
        // With no fix set and no login, asking for a route must not leave a loading dialog
        // showing.
        StoreAddressInfoActivity.openActivity(PoiAddressEntity(0, "p004", "雍和宫", "北京市东城区雍和宫大街12号", "39.9472", "116.4174", null, null, "5.0"))
        launchStarted(StoreAddressInfoActivity::class.java).mDatabind.poiInfoLayout.lineTextView.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun storeState_detailTogglesKeepServerAndListInStep() {
        loadConfig()
        login()
        storeOnServer(listOf("白塔"))
        val store = launch(StoreAddressActivity::class.java)
        waitUntil { store.rows.size == 1 }
        row(store.mDatabind.listRecyclerView, 0).performClick()
        val detail = launchStarted(StoreAddressInfoActivity::class.java)
        val storeView = detail.mDatabind.poiInfoLayout.storeTextView
        waitUntil { detail.mDatabind.poiInfoLayout.nameTextView.text.toString() == "白塔" }
        // A place opened from the stored list shows the stored icon.
        assertEquals(R.mipmap.icon_theme_poi_stored, detail.storeIcon())

        storeView.performClick()
        assertEquals(R.mipmap.icon_theme_poi_store_normal, detail.storeIcon())
        // Unstoring on the detail page removes the row from the still-open list at once; the
        // server is polled afterwards.
        assertTrue(store.rows.isEmpty())
        waitUntil { storedOnServer().total == 0 }

        storeView.performClick()
        assertEquals(R.mipmap.icon_theme_poi_stored, detail.storeIcon())
        // Storing again puts the same row back in the list.
        assertEquals(listOf("白塔"), store.rows.map(PoiAddressEntity::name))
        waitUntil { storedOnServer().total == 1 }

        idleFor(300)
        // A third toggle, after a 300 ms idle, unstores the place again, and both the server and
        // the list end empty.
        storeView.performClick()
        waitUntil { storedOnServer().total == 0 }
        assertTrue(store.rows.isEmpty())
    }

}
