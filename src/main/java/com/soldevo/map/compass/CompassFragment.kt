/*
 * Drives the compass tab: a bottom sheet holds the dial-style list, while overlay buttons and a
 * seek bar control the map and the compass view. The host activity injects the shared MapView
 * through initMap and then pushes heading and position through onDegree and onLatLng. The map
 * style is read from and saved under the "map_type_compass" key, so it survives restarts. The
 * fragment registers for events in initView and unregisters in onDestroyView, so a VIP refresh
 * rebinds the list while the view exists.
 */
package com.soldevo.map.compass

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.brirarel.lib.base.BaseFragment
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.soldevo.map.R
import com.soldevo.map.databinding.FragmentCompassBinding
import com.soldevo.map.home.Guide2GPSSettingDialog
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.home.MapControlView
import com.soldevo.map.home.PermissionOpenGuideActivity
import com.soldevo.map.home.SearchActivity
import com.soldevo.map.home.ToolMapStyleDialog
import com.soldevo.map.util.GPSUtil
import com.soldevo.map.util.HomeGuideUtil
import com.soldevo.map.util.MapSettingUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe

class CompassFragment : BaseFragment<BaseViewModel, FragmentCompassBinding>(),
  View.OnClickListener, MapControlView {

  /**
   * Set only by initMap, so the style dialog and the zoom buttons need initMap to have run first,
   * or accessing this property throws.
   */
  lateinit var mapView: MapView

  /**
   * Only the saved "type_satellite" selects the satellite map; both "type_3d_city" and
   * "type_basic" fall back to the normal map type and differ only in their 3D-building flag.
   */
  private var currentMapStyle = when (MapSettingUtils.getMapType("map_type_compass")) {
    "type_satellite" -> TencentMap.MAP_TYPE_SATELLITE
    else -> TencentMap.MAP_TYPE_NORMAL
  }

  /**
   * Assigned in the init block below, whose selection callback reads mDatabind only when an item
   * is picked, not at construction.
   */
  private val compassAdapter: CompassAdapter

  private val styleDialog: ToolMapStyleDialog by lazy {
    // The chosen type is saved first and then applied to the live map; satellite lets "road_net"
    // decide the base map, and 3D buildings end up on for satellite and 3D city but off for basic.
    ToolMapStyleDialog(requireContext(), "map_type_compass") { mapType, _ ->
      MapSettingUtils.setMapType("map_type_compass", mapType)
      when (mapType) {
        "type_satellite" -> {
          currentMapStyle = TencentMap.MAP_TYPE_SATELLITE
          mapView.map.mapType = currentMapStyle
          mapView.map.setBuilding3dEffectEnable(true)
          mapView.map.isBaseMapEnabled = MapSettingUtils.getState("road_net")
        }
        "type_3d_city" -> {
          currentMapStyle = TencentMap.MAP_TYPE_NORMAL
          mapView.map.mapType = currentMapStyle
          mapView.map.setBuilding3dEffectEnable(true)
          mapView.map.isBaseMapEnabled = true
        }
        "type_basic" -> {
          currentMapStyle = TencentMap.MAP_TYPE_NORMAL
          mapView.map.mapType = currentMapStyle
          mapView.map.setBuilding3dEffectEnable(false)
          mapView.map.isBaseMapEnabled = true
        }
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    registerEvent(this)
    mDatabind.compassRecyclerView.adapter = compassAdapter
    compassAdapter.setList(CompassModel.compassData)
    // The first style is preselected only for VIP users.
    if (UserInfoManager.isVip()) {
      compassAdapter.selectItem(0)
    }
    initListener()
  }

  override fun onViewPagerLazyLoad() {
    (requireActivity() as? HomeActivity)?.let {
      // The guide is shown only when the host is HomeActivity; when it finishes, the sheet opens
      // half-way so the style list becomes visible.
      HomeGuideUtil.showGuideView(it.rootView, layoutInflater) { isFinish ->
        if (isFinish) {
          BottomSheetBehavior.from(mDatabind.behaviorLayout).state =
            BottomSheetBehavior.STATE_HALF_EXPANDED
        }
      }
    }
  }

  private fun initListener() {
    mDatabind.searchTextView.setOnClickListener(this)
    mDatabind.styleImageView.setOnClickListener(this)
    mDatabind.lockImageView.setOnClickListener(this)
    mDatabind.alphaImageView.setOnClickListener(this)
    mDatabind.locationImageView.setOnClickListener(this)
    mDatabind.zoomBigView.setOnClickListener(this)
    mDatabind.zoomSmallView.setOnClickListener(this)

    mDatabind.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
      ) {
        // Alpha is applied only for user drags, but the percentage label is refreshed on every
        // change; e.g. progress 128 gives alpha ≈0.502 and the label 12800/255 = 50 through
        // integer division, shown as "50%".
        if (fromUser) {
          mDatabind.compassView.alpha =
            progress / 255f
        }
        mDatabind.alphaTextView.text = "${progress * 100 / 255}%"
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }
    })

    val behavior = BottomSheetBehavior.from(mDatabind.behaviorLayout)
    //超过该比例后地图控件不再随面板上移
    val halfOffset = (.567f * SizeUtils.dp2px(289f) - SizeUtils.dp2px(61f)) /
        SizeUtils.dp2px(228f)
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(
        bottomSheet: View,
        newState: Int
      ) {
      }

      override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
      ) {
        // The sheet's travel distance times the offset, capped at halfOffset, gives how far the
        // controls rise; e.g. with 1000 px of travel, slideOffset 0.8 and a cap of 0.3, the
        // controls move up 300 px and then stay put.
        val top =
          (bottomSheet.height - behavior.peekHeight) * slideOffset.coerceAtMost(halfOffset)
        mDatabind.mapOperationLayout.translationY = -top
        mDatabind.scaleLayout.translationY = -top
      }
    })
  }

  override fun onClick(v: View?) {
    if (v == null) return
    when (v.id) {
      R.id.search_textView -> ActivityUtils.startActivity(SearchActivity::class.java)
      R.id.style_imageView -> styleDialog.show()
      // The button's selected state serves as the toggle, and the compass lock mirrors it.
      R.id.lock_imageView -> {
        v.isSelected = !v.isSelected
        mDatabind.compassView.isLock = v.isSelected
      }
      R.id.alpha_imageView -> {
        v.isSelected = !v.isSelected
        // Showing or hiding the alpha bar also collapses the sheet.
        mDatabind.alphaLayout.visibility = (if (v.isSelected) View.VISIBLE else View.GONE)
        BottomSheetBehavior.from(mDatabind.behaviorLayout).state =
          BottomSheetBehavior.STATE_COLLAPSED
      }
      R.id.location_imageView -> {
        // GPS is checked before permission: with GPS off only the settings dialog shows, and
        // without permission the guide screen opens instead of recentering.
        if (GPSUtil.isGPSOpen()) {
          if (PermissionUtils.isGranted(*HomeActivity.NORMAL_LOCATION_PERMISSION)) {
            (requireActivity() as? HomeActivity)?.back2Center()
          } else {
            ActivityUtils.startActivity(PermissionOpenGuideActivity::class.java)
          }
        } else {
          Guide2GPSSettingDialog(requireContext()).show()
        }
      }
      // Zoom changes by one level from the current camera zoom and is animated.
      R.id.zoom_big_view -> mapView.map.animateCamera(
        CameraUpdateFactory.zoomTo(
          mapView.map.cameraPosition.zoom + 1
        )
      )
      R.id.zoom_small_view -> mapView.map.animateCamera(
        CameraUpdateFactory.zoomTo(
          mapView.map.cameraPosition.zoom - 1
        )
      )
    }
  }

  override fun initMap(mapView: MapView, activity: HomeActivity) {
    this.mapView = mapView
    mapView.map.apply {
      mapType = currentMapStyle
      isTrafficEnabled = false
      // At startup the base map is on for the normal style and follows "road_net" for satellite,
      // and 3D buildings are on only for "type_3d_city".
      isBaseMapEnabled = currentMapStyle == TencentMap.MAP_TYPE_NORMAL || MapSettingUtils.getState("road_net")
      setBuilding3dEffectEnable(MapSettingUtils.getMapType("map_type_compass") == "type_3d_city")
    }
  }

  override fun onDegree(degree: Float) {
    // The dial is rotated by the negated heading so it turns against the device, while both labels
    // are formatted from the raw heading.
    mDatabind.compassView.setDegree(-degree)
    mDatabind.degreeTextView.text = CompassUtils.getCompassDirection(degree)
    mDatabind.towardTextView.text = CompassUtils.getCompassToward(degree)
  }

  override fun onLatLng(latLng: LatLng) {
    mDatabind.latitudeTextView.text = "北纬 ${CompassUtils.formatLatLng(latLng.latitude)}"
    mDatabind.longitudeTextView.text = "东经 ${CompassUtils.formatLatLng(latLng.longitude)}"
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Balances the registerEvent call in initView.
    unregisterEvent(this)
  }

  init {
    compassAdapter = CompassAdapter(onSelected = { _, item ->
      mDatabind.compassView.compassResId = (
        item.srcResId
      )
    })
  }

  @Subscribe
  fun onUserRefresh(event: UserInfoRefreshEvent) {
    // Rebinding makes convert reread the VIP status, so the badges follow a change in membership.
    compassAdapter.notifyDataSetChanged()
  }
}
