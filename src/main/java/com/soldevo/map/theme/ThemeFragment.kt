/*
 * Shows a theme list in a bottom sheet over a map that the hosting HomeActivity hands in through
 * initMap, and drives that map from buttons and a style dialog. The map style is read from
 * MapSettingUtils under "map_type_theme" when the fragment is built, applied in initMap, and
 * changed by the style dialog, which stores the new choice back. initMap must run before any click
 * or style change, because mapView is lateinit and every map action goes through it. Sliding the
 * sheet moves the map controls so they stay just above it.
 */
package com.soldevo.map.theme

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.R
import com.soldevo.map.databinding.FragmentThemeBinding
import com.soldevo.map.home.Guide2GPSSettingDialog
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.home.MapControlView
import com.soldevo.map.home.PermissionOpenGuideActivity
import com.soldevo.map.home.SearchActivity
import com.soldevo.map.home.ToolMapStyleDialog
import com.soldevo.map.recharge.AppRechargeActivity
import com.soldevo.map.util.GPSUtil
import com.soldevo.map.util.MapSettingUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ThemeFragment : BaseFragment<BaseViewModel, FragmentThemeBinding>(), View.OnClickListener,
    MapControlView {

    private lateinit var mapView: MapView

    /**
     * Only two SDK map types exist here, so "type_3d_city" and unknown values fall to
     * MAP_TYPE_NORMAL; 3D buildings are a separate flag set in initMap.
     */
    var currentMapStyle: Int = when (MapSettingUtils.getMapType("map_type_theme")) {
        "type_basic" -> TencentMap.MAP_TYPE_NORMAL
        "type_satellite" -> TencentMap.MAP_TYPE_SATELLITE
        else -> TencentMap.MAP_TYPE_NORMAL
    }

    /**
     * Lazy, so requireContext runs on first show rather than at construction. Each choice is saved
     * first, then applied as map type, 3D buildings and base map.
     */
    private val styleDialog by lazy {
        ToolMapStyleDialog(requireContext(), "map_type_theme") { name, view ->
            MapSettingUtils.setMapType("map_type_theme", name)
            when (name) {
                "type_basic" -> {
                    currentMapStyle = TencentMap.MAP_TYPE_NORMAL
                    mapView.map.setMapType(currentMapStyle)
                    mapView.map.setBuilding3dEffectEnable(false)
                    mapView.map.setBaseMapEnabled(true)
                }
                "type_3d_city" -> {
                    currentMapStyle = TencentMap.MAP_TYPE_NORMAL
                    mapView.map.setMapType(currentMapStyle)
                    mapView.map.setBuilding3dEffectEnable(true)
                    mapView.map.setBaseMapEnabled(true)
                }
                "type_satellite" -> {
                    currentMapStyle = TencentMap.MAP_TYPE_SATELLITE
                    mapView.map.setMapType(currentMapStyle)
                    mapView.map.setBuilding3dEffectEnable(true)
                    // In satellite mode the base map is drawn only when the "road_net" setting is
                    // on.
                    mapView.map.setBaseMapEnabled(MapSettingUtils.getState("road_net"))
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val adapter = ThemeAdapter()
        mDatabind.themeRecyclerView.adapter = adapter
        // Position 0 is VIP-only, and other users are sent to recharge instead of the theme page.
        adapter.setOnItemClickListener { _, _, position ->
            if (!UserInfoManager.isVip() && position == 0) {
                CommonRechargeActivity.openActivity(
                    "主题钓鱼",
                    AppRechargeActivity::class.java
                )
                return@setOnItemClickListener
            }

            val item = adapter.getItem(position)
            ThemeInfoActivity.openActivity(item)
        }
        // Shows only the first five PoiTheme entries, and subList needs at least five to exist.
        adapter.setList(PoiTheme.entries.subList(0, 5))

        initListener()
    }

    private fun initListener() {
        mDatabind.searchTextView.setOnClickListener(this)
        mDatabind.styleImageView.setOnClickListener(this)
        mDatabind.locationImageView.setOnClickListener(this)
        mDatabind.zoomBigView.setOnClickListener(this)
        mDatabind.zoomSmallView.setOnClickListener(this)

        val behavior = BottomSheetBehavior.from(mDatabind.behaviorLayout)
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // slideOffset runs from 0 at peek height to 1 when fully expanded, so diff is how far
            // the sheet top has risen above peek. For example, peek 200 px, sheet 800 px and
            // offset 0.5 give a 300 px upward shift.
            override fun onSlide(view: View, slideOffset: Float) {
                val peekHeight = behavior.peekHeight
                val sheetHeight = view.height
                val diff = slideOffset * (sheetHeight - peekHeight)
                mDatabind.mapOperationLayout.translationY = -diff
                mDatabind.scaleLayout.translationY = -diff
            }
        }
        behavior.addBottomSheetCallback(callback)
        // Posted so it runs after layout. It expands the sheet and sets the controls' starting
        // offset in integer pixels. For example, width 1080 at 3x density gives (216 - 36) * 222 /
        // 156 = 256, plus 27 = 283 px.
        mDatabind.behaviorLayout.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val distance =
                (ScreenUtils.getScreenWidth() / 5 - SizeUtils.dp2px(12f)) * 222 / 156 + SizeUtils.dp2px(
                    9f
                )
            mDatabind.mapOperationLayout.translationY = -distance.toFloat()
            mDatabind.scaleLayout.translationY = -distance.toFloat()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_textView -> ActivityUtils.startActivity(SearchActivity::class.java)
            R.id.style_imageView -> styleDialog.show()
            R.id.location_imageView -> {
                // With GPS off, the GPS dialog is shown and the permission check is skipped.
                if (!GPSUtil.isGPSOpen()) {
                    Guide2GPSSettingDialog(requireContext()).show()
                    return
                }

                // Recentering does nothing if the host is not a HomeActivity.
                if (PermissionUtils.isGranted(*HomeActivity.NORMAL_LOCATION_PERMISSION))
                    (requireActivity() as? HomeActivity)?.back2Center()
                else ActivityUtils.startActivity(PermissionOpenGuideActivity::class.java)
            }
            // Zooms one level from the current camera zoom, with animation.
            R.id.zoom_big_view -> {
                mapView.map.animateCamera(
                    CameraUpdateFactory.zoomTo(
                        mapView.map.cameraPosition.zoom + 1
                    )
                )
            }
            R.id.zoom_small_view -> {
                mapView.map.animateCamera(
                    CameraUpdateFactory.zoomTo(
                        mapView.map.cameraPosition.zoom - 1
                    )
                )
            }
        }
    }

    /**
     * Stores the shared map view that the click and dialog handlers rely on. The normal map always
     * shows its base map, and other types follow "road_net". 3D buildings are read from the stored
     * string, since currentMapStyle cannot tell basic from 3D city.
     */
    override fun initMap(mapView: MapView, activity: HomeActivity) {
        this.mapView = mapView
        mapView.map.apply {
            setMapType(currentMapStyle)
            setTrafficEnabled(false)
            setBaseMapEnabled(currentMapStyle == TencentMap.MAP_TYPE_NORMAL || MapSettingUtils.getState("road_net"))
            setBuilding3dEffectEnable(
                MapSettingUtils.getMapType("map_type_theme") == "type_3d_city"
            )
        }
    }

    /**
     * Heading and location updates get no response on this screen.
     */
    override fun onDegree(degree: Float) {}
    override fun onLatLng(latLng: LatLng) {}
}
