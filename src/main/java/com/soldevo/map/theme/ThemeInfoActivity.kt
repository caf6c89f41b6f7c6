/*
 * Shows one theme's places on a map and in a list, around a search centre: the user's first
 * location fix, or a city picked later. search is the single refresh path. Location, city and
 * range changes and the panda list all end in it, and it feeds showResult, which resets the
 * selection, fills the list and redraws every marker. Tapping a row selects it, highlights its
 * marker and opens a detail dialog whose route action draws one polyline from the user's fix.
 */
package com.soldevo.map.theme

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.Polyline
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.ChinaRegionUtil
import com.brirarel.lib.util.NavigationUtil
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityThemeInfoBinding
import com.soldevo.map.entity.toPoiAddress
import com.soldevo.map.home.widget.ScaleState
import com.soldevo.map.service.LocationUtil
import com.soldevo.map.util.MapViewUtils

class ThemeInfoActivity : BaseActivity<ThemeViewModel, ActivityThemeInfoBinding>() {

    companion object {
        /**
         * initView reads the theme back under the key "theme" with getSerializableExtra, so the
         * key must match and PoiTheme must be Serializable.
         */
        fun openActivity(theme: PoiTheme) =
            ActivityUtils.startActivity(bundleOf("theme" to theme), ThemeInfoActivity::class.java)
    }

    /**
     * Radii are in kilometres; range starts at 10 and must be one of them, or selectItem would get
     * index -1.
     */
    private val ranges = listOf(5, 10, 20, 50)
    private var range = 10
    private lateinit var theme: PoiTheme
    private lateinit var aMap: TencentMap
    private var myLatLng: LatLng? = null
    /**
     * The first fix sets this only while it is still null, and any city the user picks replaces
     * it.
     */
    private var center: LatLng? = null
    private var pandaList = emptyList<SearchResultObject.SearchResultData>()
    private var selected: SearchResultObject.SearchResultData? = null
    private val markers = mutableListOf<Marker>()
    private var planPolyline: Polyline? = null
    /**
     * Holds the zoom at the moment a scale drag began; each drag step zooms from it, not from the
     * current zoom.
     */
    private var startScale = 0f
    private val tencentSearch by lazy { TencentSearch(this, MapViewUtils.APP_KEY, MapViewUtils.SECRET_KEY) }
    private val detailDialog by lazy { ThemePoiDetailDialog(this, { planLine(it) }) }
    private val rangeAdapter = FilterOptionAdapter()
    private val poiAdapter = object : BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>(R.layout.item_theme_poi) {
        override fun convert(holder: BaseViewHolder, item: SearchResultObject.SearchResultData) {
            holder.setText(R.id.name_textView, item.title)
            holder.setText(R.id.address_textView, item.address)
            holder.setText(R.id.label_textView, item.category ?: "")
        }
    }

    override fun createObserver() {
        mViewModel.pandaListResult.observe(this) { list ->
            pandaList = list.map { it.toPoiSearchData() }
            search()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the extra is missing or of another type.
        theme = intent.getSerializableExtra("theme") as PoiTheme
        mDatabind.titleLayout.titleTextView.text = theme.name
        mDatabind.topCoverImageView.setImageResource(theme.coverResId)
        aMap = mDatabind.themeMapView.map
        aMap.mapType = TencentMap.MAP_TYPE_NORMAL

        mDatabind.poiRecyclerView.adapter = poiAdapter
        poiAdapter.setOnItemClickListener { _, _, position -> select(poiAdapter.getItem(position)) }
        poiAdapter.addChildClickViewIds(R.id.navigate_textView)
        poiAdapter.setOnItemChildClickListener { _, _, position ->
            poiAdapter.getItem(position).toPoiAddress().let { NavigationUtil.showNavigationDialog(this, it.name, it.lat, it.lng) }
        }
        mDatabind.childrenRecyclerView.adapter = rangeAdapter
        rangeAdapter.setList(ranges.map { "${it}公里" })
        rangeAdapter.selectItem(ranges.indexOf(range))
        rangeAdapter.onSelected = { _, item ->
            range = ranges[rangeAdapter.data.indexOf(item)]
            mDatabind.rangeTextView.text = item
            mDatabind.filterContentLayout.visibility = View.GONE
            search()
        }
        mDatabind.rangeTextView.text = "${range}公里"
        mDatabind.rangeLayout.setOnClickListener {
            mDatabind.filterContentLayout.visibility =
                if (mDatabind.filterContentLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        mDatabind.cityLayout.setOnClickListener {
            // A picked city overrides the centre even after a fix, because the fix only fills a
            // centre that is still empty.
            CityChooseActivity.openActivity(this) { cityId ->
                ChinaRegionUtil.getCity(cityId)?.let {
                    mDatabind.cityTextView.text = it.name
                    center = LatLng(it.lat, it.lng)
                    search()
                }
            }
        }
        mDatabind.tipsCloseImageView.setOnClickListener { mDatabind.tipsLayout.visibility = View.GONE }
        mDatabind.locationImageView.setOnClickListener {
            // Does nothing until a fix has arrived; the current zoom is kept.
            myLatLng?.let { moveTo(it, aMap.cameraPosition.zoom) }
        }
        mDatabind.mapScaleView.onScaleListener = {
            when (it.state) {
                ScaleState.Start -> startScale = aMap.cameraPosition.zoom
                // The zoom is absolute from the drag's start: starting at 12, a scale of 0.5 gives
                // 13, whatever the earlier drag steps were.
                ScaleState.Dragging -> aMap.moveCamera(CameraUpdateFactory.zoomTo(startScale + it.scale * 2))
                else -> {}
            }
        }

        // The panda list is fetched at once; whichever of it and the location arrives first,
        // search runs again when the other arrives.
        if (theme == PoiTheme.看熊猫) mViewModel.getPandaList()
        // true lets getLocation ask for permission; if permission is denied no centre is set, so
        // only the unfiltered panda list can appear.
        LocationUtil.getLocation(this, {
            myLatLng = LatLng(it.latitude, it.longitude)
            if (center == null) center = myLatLng
            search()
        }, true)
    }

    private fun moveTo(latLng: LatLng, zoom: Float) =
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoom, 0f, 0f)))

    // Panda places come from the server, all of them until a centre is known; the other themes are
    // searched by category within the range around the centre.
    private fun search() {
        val center = center
        if (theme == PoiTheme.看熊猫) {
            // Without a centre the whole list shows unsorted; with one, a range of 10 keeps places
            // within 10000 metres, nearest first.
            showResult(if (center == null) pandaList else pandaList.map { it to LocationUtil.getDistanceAbs(center, it.latLng) }
                .filter { it.second <= range * 1000 }.sortedBy { it.second }.map { it.first })
        }
        if (center == null) return
        // Wider radii get a farther view: 20 or 50 km use zoom 10, and 5 or 10 km use 12.
        moveTo(center, if (range > 10) 10f else 12f)
        if (theme == PoiTheme.看熊猫) return
        // The keyword is the last two characters of the theme name, searched within range * 1000
        // metres, first page of 20, limited to the theme's category.
        val param = SearchParam(theme.name.takeLast(2), SearchParam.Nearby(center, range * 1000))
            .pageSize(20).pageIndex(1).filter(arrayOf("${theme.category}"))
        tencentSearch.search(param, object : HttpResponseListener<SearchResultObject> {
            override fun onSuccess(statusCode: Int, result: SearchResultObject?) {
                // A null result or a failed request both show an empty list and a count of 0.
                showResult(result?.data ?: emptyList())
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                showResult(emptyList())
            }
        })
    }

    private fun showResult(list: List<SearchResultObject.SearchResultData>) {
        // A new result set drops the selection, so no marker is drawn highlighted.
        selected = null
        poiAdapter.setList(list)
        mDatabind.resultTextView.text = "共找到${list.size}个地点"
        mDatabind.resultTextView.visibility = View.VISIBLE
        drawMarkers()
    }

    private fun drawMarkers() {
        // Old markers are removed from the map before the list is cleared, leaving one marker per
        // list item.
        markers.forEach { it.remove() }
        markers.clear()
        poiAdapter.data.forEach {
            // Only the item equal to selected gets the highlighted marker.
            markers.add(aMap.addMarker(MapViewUtils.getPoiMarker(layoutInflater, theme, it, it == selected)))
        }
    }

    private fun select(item: SearchResultObject.SearchResultData) {
        selected = item
        drawMarkers()
        // Centres on the item at the current zoom before opening its details.
        moveTo(item.latLng, aMap.cameraPosition.zoom)
        detailDialog.show(item.toPoiAddress())
    }

    private fun planLine(target: LatLng) {
        // Without a fix no route is planned; each new route replaces the previous polyline.
        val from = myLatLng ?: return
        MapViewUtils.planNavigation(from, target) {
            planPolyline?.remove()
            planPolyline = aMap.addPolyline(it)
        }
    }

    /**
     * The map view gets each lifecycle call after the activity's own.
     */
    override fun onStart() {
        super.onStart()
        mDatabind.themeMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.themeMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.themeMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mDatabind.themeMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.themeMapView.onDestroy()
    }
}
