/*
 * Runs the home screen: a satellite map sits under four tab fragments (tool, compass, theme,
 * user), and a bottom navigator switches between them. initView sets up the orientation sensor,
 * the fragments, the tabs and the map in that order, then shows the current tab. Fixes from
 * LocationUtil in back2Center and headings from the orientation sensor are pushed into the map's
 * my-location layer through the listener that locationSource keeps. Camera targets and headings
 * are also passed to the visible fragment when it is a MapControlView. EventBus events change the
 * zoom and restyle the status bar, and the lifecycle callbacks are passed on to the map view.
 */
package com.soldevo.map.home

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.util.AppUpdateUtil
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import com.brirarel.lib.util.UserBehaviorUtil
import com.soldevo.map.R
import com.soldevo.map.compass.CompassFragment
import com.soldevo.map.databinding.ActivityHomeBinding
import com.soldevo.map.home.widget.ScaleMapEvent
import com.soldevo.map.home.widget.ScaleState
import com.soldevo.map.service.LocationUtil
import com.soldevo.map.theme.ThemeFragment
import com.soldevo.map.user.UserFragment
import com.soldevo.map.util.MapSettingUtils
import com.soldevo.map.util.MapViewUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.Subscribe

class HomeActivity : BaseActivity<BaseViewModel, ActivityHomeBinding>(), TencentMap.OnCameraChangeListener, SensorEventListener {

    /**
     * Tab fragments in tab order; an index here matches tabTitle, tabResSelected, tabResNormal and
     * currentItem, so these lists must stay the same length.
     */
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * Assigned in initMap; updateStatusBarColor, back2Center and onMapNeedScale read it, so none
     * of them may run before initMap.
     */
    private lateinit var aMap: TencentMap
    /**
     * Index of the visible tab; updateStatusBarColor also uses it to index a three-entry key list,
     * which tab 3 never reaches because it takes its own branch.
     */
    private var currentItem: Int = 0

    private val tabTitle: List<String> = arrayListOf("工具", "罗盘", "主题", "我的")
    val tabResSelected: List<Int> = listOf(
        R.mipmap.icon_home_tool_selected,
        R.mipmap.icon_home_compass_selected,
        R.mipmap.icon_home_theme_selected,
        R.mipmap.icon_home_user_selected
    )
    val tabResNormal: List<Int> = listOf(
        R.mipmap.icon_home_tool_normal,
        R.mipmap.icon_home_compass_normal,
        R.mipmap.icon_home_theme_normal,
        R.mipmap.icon_home_user_normal
    )
    /**
     * Stays null until the map activates locationSource, so location pushes before that are
     * dropped.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Last fix built by back2Center; the sensor handler and showAccuracyRadius change it in place
     * and push it again.
     */
    private var myLocation: Location? = null
    private var currentDirection: Float = 0f
    private lateinit var sensorManager: SensorManager
    private var orientationSensor: Sensor? = null
    /**
     * Raw accuracy of the last fix, kept even when the position_error setting hides it, so
     * showAccuracyRadius can restore the circle.
     */
    private var currentAccuracy: Float = 0f
    /**
     * Zoom level, starting at 16 and tracked from onCameraChange, so back2Center keeps the user's
     * zoom when recentering.
     */
    private var currentScale = 16f
    /**
     * Zoom captured at the start of a scale gesture; each Dragging step is measured from it, so
     * steps do not add up: start 16 with scale 0.5 gives 16 + 0.5 × 2 = 17.
     */
    private var startScale = 0f

    /**
     * Has no provider of its own: it only stores the listener the map hands over, and positions
     * arrive through updateLocation and onSensorChanged.
     */
    private val locationSource = object : LocationSource {
        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            locationChangedListener = listener
        }

        override fun deactivate() {}
    }

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    /**
     * initMap must come before showFragments, which reads aMap in updateStatusBarColor and hands
     * the map view to the fragment; initFragment must come before initTab so getCount sees all
     * four fragments.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        MapSettingUtils.initSetting()
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Null on devices without an orientation sensor.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        initFragment()
        initTab()
        initMap()
        showFragments(currentItem)

        //应用升级
        AppUpdateUtil.checkVersion {
        }
    }

    /**
     * The cast throws if the binding root is not a ViewGroup.
     */
    val rootView: ViewGroup
        get() = mDatabind.root as ViewGroup

    private fun initMap() {
        mDatabind.homeMap.let {
            aMap = it.map
            aMap.isMyLocationEnabled = true
            aMap.mapType = TencentMap.MAP_TYPE_SATELLITE
            aMap.moveCamera(CameraUpdateFactory.zoomTo(currentScale))
            aMap.setOnCameraChangeListener(this)
            // The style is applied only when this callback delivers the avatar descriptor, so the
            // default marker shows until then.
            MapViewUtils.getAvatarBitmapDescriptor(this) {
                val locationStyle = MyLocationStyle()
                locationStyle.icon(it)
                // Puts the point at half the icon's width and 0.652 of its height from the top on
                // the location.
                locationStyle.anchor(0.5f, 0.652f)
                locationStyle.myLocationType(1)
                aMap.setMyLocationStyle(locationStyle)
            }
            // The map activates the source after this call and passes the listener that
            // updateLocation uses.
            aMap.setLocationSource(locationSource)
            aMap.isMyLocationEnabled = true
            // logo position 2, offset below the status bar
            aMap.uiSettings.setLogoPosition(
                2,
                intArrayOf(BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
            )
        }
    }

    /**
     * Silently does nothing if the map has not yet activated locationSource.
     */
    private fun updateLocation(location: Location) {
        locationChangedListener?.onLocationChanged(location)
    }

    /**
     * Turns the accuracy circle on or off by setting the cached fix's accuracy to the saved value
     * or to 0 and pushing it again; does nothing before the first fix.
     */
    fun showAccuracyRadius(visible: Boolean) {
        myLocation?.let {
            it.accuracy = if (visible) currentAccuracy else 0f
            updateLocation(it)
        }
    }

    fun showCenterCross(visible: Boolean) {
        mDatabind.centerCrossImageView.isVisible = visible
    }

    /**
     * Gets a fix and builds a new Location with the sensor heading, which includes accuracy only
     * when the position_error setting is on. It caches and pushes this fix, then animates the
     * camera over 300 ms to it at currentScale with tilt and rotation 0. Called on every onResume.
     */
    fun back2Center() {
        LocationUtil.getLocation(this, {
            // The provider name is only a label on this hand-built fix.
            val location = Location("CustomLocationProvider")
            location.latitude = it.latitude
            location.longitude = it.longitude
            currentAccuracy = it.accuracy
            if (MapSettingUtils.getState("position_error")) {
                location.accuracy = currentAccuracy
            } else {
                location.accuracy = 0f
            }
            location.bearing = currentDirection
            myLocation = location
            updateLocation(location)
            aMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(it.latitude, it.longitude),
                        currentScale,
                        0f,
                        0f
                    )
                ),
                300,
                object : TencentMap.CancelableCallback {
                    override fun onFinish() {
                    }

                    override fun onCancel() {
                    }
                })
        })
    }

    /**
     * Rebuilds the list in tab order; addFragments then attaches only those not already in the
     * manager.
     */
    private fun initFragment() {
        fragmentList.clear()
        fragmentList.add(getFragment(supportFragmentManager, ToolFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, CompassFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, ThemeFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, UserFragment::class.java))
        addFragments()
    }

    /**
     * Each tab view shows the icon and title at its index. Clicking a tab switches fragments and
     * drives the select and deselect states by hand, since the navigator is not bound to a pager
     * here.
     */
    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val customLayout: View =
                    LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, simplePagerTitleView, false)
                val titleImg: ImageView = customLayout.findViewById(R.id.title_img)
                val titleText: TextView = customLayout.findViewById(R.id.title_text)
                titleText.text = tabTitle[index]
                titleImg.setImageResource(tabResNormal[index])
                simplePagerTitleView.setContentView(customLayout)
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleImg.setImageResource(tabResSelected[index])
                        titleText.setTextColor(Color.parseColor("#3F7CFF"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setImageResource(tabResNormal[index])
                        titleText.setTextColor(Color.parseColor("#80002169"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                simplePagerTitleView.setOnClickListener {
                    showFragments(index)
                    // Marks the clicked tab as selected and every other tab as deselected, so only
                    // one icon shows its selected image.
                    for (i in 0 until fragmentList.size) {
                        if (index == i) {
                            commonNavigator.onPageSelected(index)
                        } else {
                            commonNavigator.onDeselected(i, fragmentList.size)
                        }
                    }
                }
                return simplePagerTitleView
            }

            // No indicator is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

        }
        mDatabind.homeMagicTab.navigator = commonNavigator
    }

    /**
     * Adds each missing fragment hidden, tagged with its class name, in its own committed
     * transaction; showFragments later chooses which one to show.
     */
    private fun addFragments() {
        fragmentList.forEach {
            if (!it.isAdded) {
                supportFragmentManager.beginTransaction().add(R.id.content_layout, it, it.javaClass.name)
                    .hide(it)
                    .commit()
            }
        }
    }

    /**
     * Sends a behaviour event for tabs 1 to 3 but not tab 0, and records currentItem. It then
     * shows the chosen fragment and hides the rest, one transaction each, and gives a
     * MapControlView fragment the map view on every show. Last, it restyles the status bar for the
     * new tab.
     */
    private fun showFragments(i: Int) {
        val action = when (i) {
            1 -> {
                "compass_action"
            }
            2 -> {
                "theme_select"
            }
            3 -> {
                "user_action"
            }
            else -> {
                null
            }
        }
        action?.let {
            UserBehaviorUtil.postToService(it)
        }
        currentItem = i
        for (j in fragmentList.indices) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val fragment = fragmentList[j]
            if (j == i) {
                fragmentTransaction.show(fragment)
                if (fragment is MapControlView) {
                    fragment.initMap(mDatabind.homeMap, this)
                }
            } else {
                fragmentTransaction.hide(fragment)
            }
            fragmentTransaction.commit()
        }
        updateStatusBarColor()
    }

    override fun onStart() {
        super.onStart()
        mDatabind.homeMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.homeMap.onResume()
        // SENSOR_DELAY_UI rate; the listener is removed in onPause so headings stop while the
        // screen is not active.
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI)
        // 回到定位点上并且显示出来
        back2Center()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.homeMap.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onStop() {
        super.onStop()
        mDatabind.homeMap.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches registerEvent in initView, so the subscribers stop getting events once the
        // screen is destroyed.
        unregisterEvent()
        mDatabind.homeMap.onDestroy()
    }

    companion object {
        /**
         * Coarse and fine location permissions, exposed for callers.
         */
        val NORMAL_LOCATION_PERMISSION: Array<String> = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Keeps the old zoom when the position or its zoom is null. The target goes to the visible
     * fragment only if it is a MapControlView, so fragments follow the map center while it moves.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        currentScale = cameraPosition?.zoom?: currentScale
        cameraPosition?.target?.let { target ->
            fragmentList[currentItem].let {
                if (it is MapControlView) {
                    it.onLatLng(target)
                }
            }
        }
    }

    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
    }

    /**
     * The user tab (3) only switches on light status-bar mode. The other tabs set the label colour
     * and the bar mode from the map type, so satellite gives white text and turns light mode off.
     * If the current tab's saved map type is type_3d_city, the zoom animates to two below the
     * maximum.
     */
    private fun updateStatusBarColor() {
        val mapType = aMap.mapType
        when (currentItem) {
            3 -> {
                BarUtils.setStatusBarLightMode(this, true)
            }
            else -> {
                if (mapType == TencentMap.MAP_TYPE_SATELLITE) {
                    mDatabind.gsTextView.setTextColor(
                        ColorUtils.getColor(
                            com.brirarel.lib.R.color.white_a70
                        )
                    )
                } else {
                    mDatabind.gsTextView.setTextColor(
                        ColorUtils.getColor(
                            com.brirarel.lib.R.color.black66
                        )
                    )
                }
                BarUtils.setStatusBarLightMode(this, mapType != TencentMap.MAP_TYPE_SATELLITE)
                // 3D 城市
                listOf(
                    "map_type_tool", "map_type_compass",
                    "map_type_theme"
                ).let {
                    // The key list covers tabs 0 to 2 only; tab 3 never gets here because of the
                    // branch above.
                    if (MapSettingUtils.getMapType(it[currentItem]) == "type_3d_city") {
                        val targetZoom = aMap.maxZoomLevel - 2
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(targetZoom))
                    }
                }
            }
        }
    }

    @Subscribe
    fun onMapNeedScale(event: ScaleMapEvent) {
        when (event.state) {
            ScaleState.Start -> {
                startScale = currentScale
            }
            ScaleState.Dragging -> {
                val targetScale = startScale + event.scale * 2
                aMap.moveCamera(CameraUpdateFactory.zoomTo(targetScale))
            }
            else -> {
            }
        }
    }

    @Subscribe
    fun onMapTypeChanged(event: MapTypeChangedEvent) {
        updateStatusBarColor()
        UserBehaviorUtil.postToService("map_switch")
    }

    /**
     * values[0] of TYPE_ORIENTATION is the azimuth in degrees. It goes to the visible fragment and
     * becomes the bearing of the cached fix, which is pushed again on every event so the location
     * arrow turns; the fix updates only after back2Center has produced one.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            currentDirection = event.values[0]
            val currentFragment = fragmentList[currentItem]
            if (currentFragment is MapControlView) {
                currentFragment.onDegree(currentDirection)
            }
            myLocation?.let {
                it.bearing = currentDirection
                locationChangedListener?.onLocationChanged(it)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
