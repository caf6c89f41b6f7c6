/*
 * Shows one point of interest on a Tencent map with its detail card, and lets the user collect it,
 * share it, open navigation, or draw a route from their own position. initView sets up the map and
 * asks the view model for details. The detailResult observer fills addressInfo, draws the marker
 * and moves the camera; the first position fetch happens when that camera move finishes or is
 * cancelled, and the result is pushed into the map through the stored location listener. Route
 * planning, re-centering and the orientation sensor all read the shared myLocation. The lifecycle
 * overrides forward to the map view and keep the sensor registered only while resumed.
 */
package com.soldevo.map.user

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tencent.tencentmap.mapsdk.maps.model.Polyline
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.NavigationUtil
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.postEvent
import com.soldevo.map.R
import com.soldevo.map.databinding.ActivityStoreAddressInfoBinding
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.home.widget.ScaleState
import com.soldevo.map.service.LocationUtil
import com.soldevo.map.theme.PoiTheme
import com.soldevo.map.util.MapViewUtils
import kotlin.random.Random

class StoreAddressInfoActivity :
    BaseActivity<StoreViewModel, ActivityStoreAddressInfoBinding>(),
    View.OnClickListener, SensorEventListener {

    companion object {

        // Cached "someone wanted to go" hint per POI id
        private val timeGoByPoiId = mutableMapOf<String, String>()

        /**
         * Puts the entity under the key "addressInfo", which initView reads back with
         * getSerializableExtra, so the two keys must stay identical.
         */
        fun openActivity(addressInfo: PoiAddressEntity) {
            ActivityUtils.startActivity(
                bundleOf("addressInfo" to addressInfo),
                StoreAddressInfoActivity::class.java
            )
        }
    }

    private lateinit var aMap: TencentMap
    /**
     * Set by the map when it activates the custom location source. Until then it is null, and
     * updateLocation and onSensorChanged silently drop positions.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Assigned only in the detailResult observer; the click handlers check isInitialized because
     * the buttons can be tapped before details arrive.
     */
    private lateinit var addressInfo: PoiAddressEntity
    private lateinit var sensorManager: SensorManager
    private var orientationSensor: Sensor? = null
    /**
     * Last known user position; onSensorChanged overwrites its bearing in place on every
     * orientation reading.
     */
    internal var myLocation: Location? = null
    private var planPolyline: Polyline? = null
    /**
     * Zoom captured when a scale gesture starts; Dragging adds scale * 2 to it, so a start of 14f
     * and a scale of 0.5 give zoom 15.
     */
    private var startScale = 0f

    private val locationSource = object : LocationSource {
        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            locationChangedListener = listener
        }

        // Leaves locationChangedListener set, so later updates still reach whatever listener was
        // last handed over.
        override fun deactivate() {
        }

    }


    override fun createObserver() {
        mViewModel.detailResult.observe(this) {
            addressInfo = it
            // Reuses the cached hint for this poiId; otherwise it picks 1 to 29 minutes (the upper
            // bound of nextInt is exclusive) and caches the hint. Because the map lives in the
            // companion object, reopening the same POI in this process shows the same number.
            val timeGo = if (timeGoByPoiId.containsKey(it.poiId)) {
                timeGoByPoiId[it.poiId] ?: "${Random.nextInt(1, 30)}分钟前有人想去"
            } else {
                "${Random.nextInt(1, 30)}分钟前有人想去".apply {
                    timeGoByPoiId[it.poiId] = this
                }
            }
            updateView(it, timeGo)
            val markerOptions = MapViewUtils.getPoiMarker(
                layoutInflater,
                PoiTheme.GENERAL,
                it.toPoiSearchData(),
                true,
            )
            // Each detailResult emission adds a marker; this code does not remove earlier ones.
            aMap.addMarker(markerOptions)
            move2Target()
        }
        mViewModel.storeResult.observe(this) {
            // Keeps the id from the store request, which cancelStore later sends when the user
            // un-collects.
            addressInfo.collectId = it
        }
    }

    private fun move2Target() {
        // Centers on the POI at zoom 14 with no tilt or rotation, over 300 ms.
        aMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition(addressInfo.latLng, 14f, 0f, 0f)),
            300,
            object : TencentMap.CancelableCallback {
                override fun onFinish() {
                    // onFinish and onCancel do the same thing, so the position is requested
                    // whether or not the animation is interrupted.
                    LocationUtil.getLocation(this@StoreAddressInfoActivity, {
                        val myLocation =
                            Location("CustomLocationProvider").apply {
                                latitude = it.latitude
                                longitude = it.longitude
                            }
                        this@StoreAddressInfoActivity.myLocation = myLocation
                        updateLocation(myLocation)
                    }, true)
                }

                override fun onCancel() {
                    LocationUtil.getLocation(this@StoreAddressInfoActivity, {
                        val myLocation =
                            Location("CustomLocationProvider").apply {
                                latitude = it.latitude
                                longitude = it.longitude
                            }
                        this@StoreAddressInfoActivity.myLocation = myLocation
                        updateLocation(myLocation)
                    }, true)
                }

            })

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "详情"
        initMap()
        initListener()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Nullable because a device may have no orientation sensor.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        // The cast throws if the extra is missing or of another type. The screen is filled only
        // when getDetail's result reaches the observer.
        val address = intent.getSerializableExtra("addressInfo") as PoiAddressEntity
        mViewModel.getDetail(address)
    }

    private fun initListener() {
        mDatabind.titleLayout.functionTextView.setOnClickListener(this)
        mDatabind.locationImageView.setOnClickListener(this)
        mDatabind.poiInfoLayout.storeTextView.setOnClickListener(this)
        mDatabind.poiInfoLayout.shareTextView.setOnClickListener(this)
        mDatabind.poiInfoLayout.navigateTextView.setOnClickListener(this)
        mDatabind.poiInfoLayout.lineTextView.setOnClickListener(this)
        // The scale view reports a gesture start and then drags; other states are ignored.
        mDatabind.mapScaleView.onScaleListener = {
            when (it.state) {
                ScaleState.Start -> {
                    startScale = aMap.cameraPosition.zoom
                }
                ScaleState.Dragging -> {
                    val newScale = startScale + it.scale * 2
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(newScale))
                }
                else -> {
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        val map = mDatabind.themeMapView.map
        aMap = map
        // The my-location layer shows only what locationSource receives, meaning positions from
        // updateLocation and onSensorChanged.
        map.isMyLocationEnabled = true
        map.setPoisEnabled(false)
        // normal map type
        map.mapType = TencentMap.MAP_TYPE_NORMAL
        // The style is applied in a callback once the avatar bitmap is ready, so the default icon
        // may show briefly. The anchor centers the icon horizontally and places it 0.652 of its
        // height down.
        MapViewUtils.getAvatarBitmapDescriptor(this) { avatar ->
            val locationStyle =
                MyLocationStyle().apply {
                    icon(avatar)
                    anchor(0.5f, 0.652f)
                    myLocationType(1)
                }
            map.setMyLocationStyle(locationStyle)
        }
        map.setLocationSource(locationSource)
    }

    internal fun updateLocation(location: Location) {
        locationChangedListener?.onLocationChanged(location)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // For this sensor type, values[0] is the azimuth in degrees; copying it into bearing
            // rotates the location icon toward where the device points.
            val rotationDegrees = event.values[0]
            // Readings are dropped until a position exists.
            myLocation?.let {
                it.bearing = rotationDegrees
                locationChangedListener?.onLocationChanged(it)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            com.brirarel.lib.R.id.function_textView -> {

            }
            R.id.location_imageView -> {
                back2Center()
            }
            R.id.store_textView -> {
                if (::addressInfo.isInitialized) {
                    // A value of 1 means collected; any other value counts as not collected, and
                    // cancelling sets it to 2. The flag and icon switch right away, before the
                    // request returns.
                    if (addressInfo.isCollect == 1) {
                        addressInfo.isCollect = 2
                        mViewModel.cancelStore(addressInfo.collectId.toString())
                    } else {
                        addressInfo.isCollect = 1
                        mViewModel.storeAddress(addressInfo.id)
                    }
                    val collectDrawable =
                        if (addressInfo.isCollect == 1) {
                            R.mipmap.icon_theme_poi_stored
                        } else R.mipmap.icon_theme_poi_store_normal
                    mDatabind.poiInfoLayout.storeTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        collectDrawable,
                        0,
                        0
                    )
                    // A copy is posted, so later toggles here do not change the fields of the
                    // object other receivers got.
                    postEvent(
                        StoreChangedEvent(
                            addressInfo.poiId,
                            addressInfo.isCollect == 1,
                            addressInfo.copy()
                        )
                    )
                }
            }
            R.id.share_textView -> {
                if (::addressInfo.isInitialized) {
                    WechatShareUtil.shareLocation(
                        this,
                        addressInfo.name,
                        addressInfo.address,
                        addressInfo.lat.toDouble(),
                        addressInfo.lng.toDouble()
                    )
                }
            }
            R.id.navigate_textView -> {
                if (::addressInfo.isInitialized) {
                    NavigationUtil.showNavigationDialog(
                        this,
                        addressInfo.name,
                        addressInfo.lat,
                        addressInfo.lng
                    )
                }
            }
            R.id.line_textView -> {
                if (::addressInfo.isInitialized) {
                    planLine(addressInfo.latLng)
                }
            }
        }
    }

    private fun updateView(poiAddress: PoiAddressEntity, time2go: String) {
        mDatabind.poiInfoLayout.run {
            nameTextView.text = poiAddress.name
            scoreTextView.text = "${poiAddress.score}分"
            nearestTextView.visibility = View.GONE
            labelTextView.text =
                SpanUtils().append(poiAddress.label ?: "")
                    .appendSpace(SizeUtils.dp2px(10f))
                    .append(time2go).setForegroundColor(
                        ColorUtils.getColor(com.brirarel.lib.R.color.black69)
                    ).create()
            addressTextView.text = poiAddress.address

            val collectDrawable =
                if (poiAddress.isCollect == 1) {
                    R.mipmap.icon_theme_poi_stored
                } else R.mipmap.icon_theme_poi_store_normal
            mDatabind.poiInfoLayout.storeTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                collectDrawable,
                0,
                0
            )
        }
    }

    private fun planLine(targetLatLng: LatLng) {
        this.showLoading("路线规划中...")
        // The old route is removed first, so with no known position the old line disappears, the
        // loading dialog closes and nothing new is drawn.
        planPolyline?.remove()
        myLocation?.let {
            MapViewUtils.planNavigation(
                LatLng(it.latitude, it.longitude),
                targetLatLng
            ) {
                // The loading dialog closes once the planner returns, and the new polyline is kept
                // so the next plan can remove it.
                dismissLoading()
                planPolyline = aMap.addPolyline(it)
            }
        } ?: dismissLoading()
    }

    private fun back2Center() {
        // The current zoom is kept, so re-centering changes only the position.
        val zoomLevel = aMap.cameraPosition.zoom
        val myLocation = myLocation

        if (myLocation != null) {
            val nowLatLng = LatLng(myLocation.latitude, myLocation.longitude)
            aMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        nowLatLng,
                        zoomLevel,
                        0f,
                        0f
                    )
                )
            )
        } else {
            // With no position yet, it fetches one, stores it, shows it on the map and then
            // centers on it, the same sequence move2Target uses.
            LocationUtil.getLocation(this, {
                val myLocation =
                    Location("CustomLocationProvider").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                this@StoreAddressInfoActivity.myLocation = myLocation
                updateLocation(myLocation)
                aMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(it.latitude, it.longitude),
                            zoomLevel,
                            0f,
                            0f
                        )
                    )
                )
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // The map view needs each lifecycle call forwarded in order, or it will not render or
        // release its resources correctly.
        mDatabind.themeMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.themeMapView.onResume()
        // The sensor listener is registered here and removed in onPause, so bearing updates arrive
        // only while the screen is in the foreground.
        sensorManager.registerListener(
            this@StoreAddressInfoActivity,
            orientationSensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    override fun onPause() {
        super.onPause()
        mDatabind.themeMapView.onPause()
        sensorManager.unregisterListener(this)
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
