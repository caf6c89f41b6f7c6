/*
 * Fragment for the map tools panel: it applies the saved map style and toggles to a MapView that
 * the host activity passes in, and it sends button taps to other screens or to the activity.
 * initMap must run before the style dialog's callback, because the callback reads the lateinit
 * mapView that initMap sets. Settings are stored through MapSettingUtils: the style under
 * "map_type_tool", and each toggle under its own name. initMap reads them back at start, and the
 * dialog writes them on every change. Dragging the bottom sheet shifts the map controls by the
 * same distance.
 */
package com.soldevo.map.home

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.util.postEvent
import com.soldevo.map.R
import com.soldevo.map.databinding.FragmentToolBinding
import com.soldevo.map.util.GPSUtil
import com.soldevo.map.util.MapSettingUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 地图工具
 */
class ToolFragment : BaseFragment<BaseViewModel, FragmentToolBinding>(), View.OnClickListener,
    MapControlView {
    /**
     * Assigned only in initMap; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapView: MapView

    /**
     * Kept in sync by the dialog's style branches so the road_net toggle knows whether the base
     * map may be hidden.
     */
    private var currentMapStyle = if (MapSettingUtils.getMapType("map_type_tool") == "type_satellite")
        /**
         * Only the saved "type_satellite" gives satellite; "type_basic", "type_3d_city" and an unset
         * value all give normal.
         */
        TencentMap.MAP_TYPE_SATELLITE else TencentMap.MAP_TYPE_NORMAL

    /**
     * Built lazily on the first tap of the style button, so requireContext() is only called once
     * the fragment is attached.
     */
    private val styleDialog by lazy {
        // Every change is persisted with setState before it is applied, so initMap restores it on
        // the next start.
        ToolMapStyleDialog(requireContext(), "map_type_tool") { name, checked ->
            MapSettingUtils.setState(name, checked)
            // Cases that need HomeActivity use a safe cast, so with any other host activity they
            // do nothing.
            when (name) {
                "type_basic" -> {
                    currentMapStyle = TencentMap.MAP_TYPE_NORMAL
                    mapView.map.setMapType(currentMapStyle)
                    // Basic and 3D city both use the normal map type and differ only in the 3D
                    // building effect.
                    mapView.map.setBuilding3dEffectEnable(false)
                    // The normal style always shows the base map, whatever road_net says.
                    mapView.map.setBaseMapEnabled(true)
                    MapSettingUtils.setMapType(
                        "map_type_tool",
                        "type_basic"
                    )
                }

                "type_3d_city" -> {
                    currentMapStyle = TencentMap.MAP_TYPE_NORMAL
                    mapView.map.setMapType(currentMapStyle)
                    mapView.map.setBuilding3dEffectEnable(true)
                    mapView.map.setBaseMapEnabled(true)
                    MapSettingUtils.setMapType(
                        "map_type_tool",
                        "type_3d_city"
                    )
                }

                "type_satellite" -> {
                    currentMapStyle = TencentMap.MAP_TYPE_SATELLITE
                    mapView.map.setMapType(currentMapStyle)
                    mapView.map.setBuilding3dEffectEnable(true)
                    // Under satellite, the base map layer follows the saved road_net state;
                    // unchecking road_net hides it only here, because the road_net case keeps it
                    // on while the style is normal.
                    mapView.map.setBaseMapEnabled(MapSettingUtils.getState("road_net"))
                    MapSettingUtils.setMapType(
                        "map_type_tool",
                        "type_satellite"
                    )
                }

                "road_net" -> mapView.map.setBaseMapEnabled(checked || currentMapStyle == TencentMap.MAP_TYPE_NORMAL)
                "realtime_traffic" -> mapView.map.setTrafficEnabled(
                    checked
                )

                "position_error" -> (requireActivity() as? HomeActivity)?.showAccuracyRadius(
                    checked
                )

                "traffic_accident" -> {
                    // The traffic_accident option switches the map's POI layer.
                    mapView.map.setPoisEnabled(checked)
                }

                "rotate" -> {
                    mapView.map.uiSettings.setRotateGesturesEnabled(checked)
                }

                "center_cross" -> (requireActivity() as? HomeActivity)?.showCenterCross(
                    checked
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            val behavior = BottomSheetBehavior.from(behaviorLayout)
            // The sheet starts collapsed, so the controls start with no offset.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Example: height 800, peekHeight 200, offset 0.5 gives slideY 300, and the
                    // controls move up 300 px; a negative offset while hiding moves them down.
                    val slideY = (bottomSheet.height - behavior.peekHeight) * slideOffset
                    mDatabind.mapOperationLayout.translationY = -slideY
                }
            })
            // Each scale value reported by the scale view is posted as an event.
            mapScaleView.onScaleListener = {
                it.postEvent()
            }
            styleImageView.setOnClickListener(this@ToolFragment)
            locationImageView.setOnClickListener(this@ToolFragment)
            leftNeedleImageView.setOnClickListener(this@ToolFragment)
            searchImageView.setOnClickListener(this@ToolFragment)
            streetImageView.setOnClickListener(this@ToolFragment)
            accordantImageView.setOnClickListener(this@ToolFragment)
            needleImageView.setOnClickListener(this@ToolFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.style_imageView -> styleDialog.show()
            R.id.location_imageView -> {
                // Checks run in order: GPS off opens a guide dialog; GPS on without location
                // permission opens the permission guide; only with both does the map recenter.
                if (!GPSUtil.isGPSOpen())
                    Guide2GPSSettingDialog(requireContext()).show()
                else {
                    if (PermissionUtils.isGranted(*HomeActivity.NORMAL_LOCATION_PERMISSION))
                        (requireActivity() as? HomeActivity)?.back2Center()
                    else ActivityUtils.startActivity(PermissionOpenGuideActivity::class.java)
                }
            }

            R.id.search_imageView -> ActivityUtils.startActivity(SearchActivity::class.java)
            R.id.street_imageView -> ActivityUtils.startActivity(StreetMapActivity::class.java)
            // Both needle buttons open the same screen.
            R.id.left_needle_imageView,
            R.id.needle_imageView -> ActivityUtils.startActivity(SouthNeedleActivity::class.java)
        }
    }

    override fun initMap(mapView: MapView, activity: HomeActivity) {
        this.mapView = mapView
        mapView.map.apply {
            setMapType(currentMapStyle)
            // 3D buildings start enabled only when the saved style is exactly type_3d_city.
            setBuilding3dEffectEnable(MapSettingUtils.getMapType("map_type_tool") == "type_3d_city")
            // Same rule as the dialog: the base map shows for the normal style, or under satellite
            // when road_net is on.
            setBaseMapEnabled(currentMapStyle == TencentMap.MAP_TYPE_NORMAL || MapSettingUtils.getState(
                "road_net"
            ))
            setTrafficEnabled(MapSettingUtils.getState("realtime_traffic"))
            setPoisEnabled(MapSettingUtils.getState("traffic_accident"))
            // The my-location layer is always turned on, with no setting to control it.
            setMyLocationEnabled(true)
        }
        // These overlays are drawn by the activity, so they are restored through it rather than
        // through the map.
        activity.showAccuracyRadius(MapSettingUtils.getState("position_error"))
        mapView.map.uiSettings.setRotateGesturesEnabled(MapSettingUtils.getState("rotate"))
        activity.showCenterCross(MapSettingUtils.getState("center_cross"))
    }

    /**
     * Location and heading updates from MapControlView are ignored by this panel.
     */
    override fun onLatLng(latLng: LatLng) {}

    override fun onDegree(degree: Float) {}
}
