/*
 * Builds map display objects and route lines for the map screens. Avatar markers are built
 * asynchronously: the user's avatar is loaded off the main thread and rounded, or a default avatar
 * is used on failure, then drawn over a location icon and handed to a callback. POI markers are
 * rendered from an inflated layout, with the icon chosen by selection state. Route planning picks
 * a driving or walking request by distance, and on success returns a styled polyline from the
 * shared style helper.
 */
package com.soldevo.map.util

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.DrivingParam
import com.tencent.lbssearch.`object`.param.WalkingParam
import com.tencent.lbssearch.`object`.result.DrivingResultObject
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.WalkingResultObject
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.R
import com.soldevo.map.databinding.LayoutMarkerThemePoiBinding
import com.soldevo.map.service.LocationUtil
import com.soldevo.map.theme.PoiTheme
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地图视图帮助类
 */
object MapViewUtils {
    // 腾讯地图 App key
    const val META_APP_KEY = "TencentMapSDK"
    /**
     * Read from the app's manifest meta-data under META_APP_KEY when this object is first
     * initialized.
     */
    val APP_KEY = MetaDataUtils.getMetaDataInApp(META_APP_KEY)

    // 腾讯地图 Secret Key
    const val SECRET_KEY = "YOUR_TENCENT_MAP_SECRET_KEY"

    /**
     * Returns nothing; the marker arrives through onBitmapDescriptor once the avatar is loaded or
     * the fallback runs.
     */
    fun getAvatarBitmapDescriptor(
        context: Context, onBitmapDescriptor: (BitmapDescriptor) -> Unit
    ) {
        val iconBitmap = ImageUtils.getBitmap(R.mipmap.icon_map_my_location)
        // If anything in the launched block throws, this handler builds the same marker from the
        // default avatar instead, so the caller still gets a descriptor.
        CoroutineScope(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            // The fallback avatar is only scaled to 24dp, not rounded as on the normal path.
            val avatarBitmap = ImageUtils.getBitmap(com.brirarel.lib.R.mipmap.icon_default_avatar)
                .let { ImageUtils.scale(it, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f)) }
            // The avatar is placed 6dp from the left and 18dp from the top of the icon at full
            // opacity.
            val markerBitmap = ImageUtils.addImageWatermark(
                iconBitmap, avatarBitmap, SizeUtils.dp2px(6f), SizeUtils.dp2px(18f), 255, true
            )
            onBitmapDescriptor(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        }).launch(Dispatchers.Main) {
            // Glide's submit().get() blocks until the image is ready, so it runs on the IO
            // dispatcher; a null avatar or a failed load yields the error drawable.
            val avatarBitmap = withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().override(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
                    .load(UserInfoManager.getUserInfo()?.avatar)
                    .error(com.brirarel.lib.R.mipmap.icon_default_avatar).submit().get()
            }
            val markerBitmap = ImageUtils.addImageWatermark(
                iconBitmap, ImageUtils.toRound(avatarBitmap), SizeUtils.dp2px(6f), SizeUtils.dp2px(18f), 255, true
            )
            onBitmapDescriptor(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        }
    }

    /**
     * 结果标记
     */
    fun getPoiMarker(
        inflater: LayoutInflater, poiTheme: PoiTheme, poiData: SearchResultObject.SearchResultData, isSelected: Boolean
    ): MarkerOptions {
        // The vertical anchor differs by state (0.75 when selected, 0.588 otherwise) so each icon
        // variant sits on the point; the tag keeps poiData so handlers can recover it from the
        // marker.
        val latlng = poiData.latLng
        return MarkerOptions(latlng)
            .icon(getPoiBitmapDescriptor(inflater, poiTheme, poiData.title, isSelected)).position(latlng)
            .anchor(0.5f, if (isSelected) 0.75f else 0.588f).viewInfoWindow(true).infoWindowEnable(false).draggable(true)
            .tag(poiData)
    }

    fun getPoiBitmapDescriptor(
        inflater: LayoutInflater, poiTheme: PoiTheme, title: String, isSelected: Boolean
    ): BitmapDescriptor {
        // A new binding is inflated on each call, and fromView captures the view, so each call
        // yields its own descriptor.
        val binding = LayoutMarkerThemePoiBinding.inflate(inflater)
        binding.poiImageView.setImageResource(if (isSelected) poiTheme.poiSelectedResId else poiTheme.poiResId)
        binding.poiTextView.text = title
        return BitmapDescriptorFactory.fromView(binding.root)
    }

    fun planNavigation(fromPoint: LatLng, toPoint: LatLng, onPlanLine: (PolylineOptions) -> Unit) {
        val distanceAbs = LocationUtil.getDistanceAbs(fromPoint, toPoint)
        val tencentSearch = TencentSearch(Utils.getApp(), SECRET_KEY)
        // Distances above 500, as measured by getDistanceAbs, use driving; for example 800 plans a
        // drive and 300 a walk.
        if (distanceAbs > 500.0) {
            val drivingParam = DrivingParam(fromPoint, toPoint)
                .roadType(DrivingParam.RoadType.ON_MAIN_ROAD_BELOW_BRIDGE).heading(90).accuracy(30)
            tencentSearch.getRoutePlan(drivingParam, object : HttpResponseListener<DrivingResultObject> {
                override fun onSuccess(statusCode: Int, drivingResultObject: DrivingResultObject) {
                    // Only the first route is used; with no routes, or on failure, onPlanLine is
                    // never called and failures are only logged.
                    if (drivingResultObject.result.routes.isNotEmpty()) {
                        val trackingLineOptions = getTrackingLineOptions()
                        // The endpoints are added around the route's polyline so the drawn line
                        // begins and ends exactly at the given points.
                        trackingLineOptions.add(fromPoint)
                        trackingLineOptions.addAll(drivingResultObject.result.routes[0].polyline)
                        trackingLineOptions.add(toPoint)
                        onPlanLine(trackingLineOptions)
                    }
                }

                override fun onFailure(statusCode: Int, message: String, throwable: Throwable?) {
                    LogUtils.e("code: $statusCode msg: $message")
                }
            })
        } else {
            val walkingParam = WalkingParam(fromPoint, toPoint)
            tencentSearch.getRoutePlan(walkingParam, object : HttpResponseListener<WalkingResultObject> {
                override fun onSuccess(statusCode: Int, walkingResultObject: WalkingResultObject) {
                    if (walkingResultObject.result.routes.isNotEmpty()) {
                        val trackingLineOptions = getTrackingLineOptions()
                        trackingLineOptions.add(fromPoint)
                        trackingLineOptions.addAll(walkingResultObject.result.routes[0].polyline)
                        trackingLineOptions.add(toPoint)
                        onPlanLine(trackingLineOptions)
                    }
                }

                override fun onFailure(statusCode: Int, message: String, throwable: Throwable?) {
                    LogUtils.e("code: $statusCode msg: $message")
                }
            })
        }
    }

    private fun getTrackingLineOptions(): PolylineOptions {
        return PolylineOptions().lineCap(true).road(true).lineType(1).color(Color.parseColor("#FF8A8A"))
            .width(SizeUtils.dp2px(4f))
    }
}
