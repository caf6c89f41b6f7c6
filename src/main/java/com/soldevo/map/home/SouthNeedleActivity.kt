/*
 * Shows a compass: orientation sensor readings turn the needle view and set the heading text,
 * while a satellite-only map behind it is centred on the user. One location fetch at start fills
 * the region, latitude and longitude labels and moves the camera. After that, any camera movement
 * rewrites the latitude and longitude labels from the map centre. The map view is driven through
 * the activity's start, resume, pause, stop and destroy callbacks, and sensor updates are
 * registered only between onResume and onPause.
 */
package com.soldevo.map.home

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.brirarel.lib.base.BaseActivity
import com.soldevo.map.compass.CompassUtils
import com.soldevo.map.databinding.ActivitySouthNeedleBinding
import com.soldevo.map.service.LocationUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 指南针
 */
class SouthNeedleActivity : BaseActivity<BaseViewModel, ActivitySouthNeedleBinding>(), SensorEventListener,
    TencentMap.OnCameraChangeListener {

    /** 腾讯地图 */
    private lateinit var aMap: TencentMap

    /**
     * Assigned in initView; onResume and onPause both use it, so it must be set before they run.
     */
    private lateinit var sensorManager: SensorManager

    //方向传感器
    private var orientationSensor: Sensor? = null

    override fun onBeforeInit() {
        super.onBeforeInit(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.backTextView.text = "指南针"
        initMap()

        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Null on devices without an orientation sensor.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        // When the fix arrives, the camera moves to the location at zoom 16, with tilt and bearing
        // 0, over 300 ms.
        LocationUtil.getLocation(this, {
            // 位置
            assembleAddress(it.province, it.city, it.district)?.let { addressStr ->
                mDatabind.locationTextView.text = addressStr
            }
            // 纬度
            mDatabind.latitudeTextView.text = "北纬 ${CompassUtils.formatLatLng(it.latitude)}"
            // 经度
            mDatabind.longitudeTextView.text = "东经 ${CompassUtils.formatLatLng(it.longitude)}"

            // 设置定位点
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(it.latitude, it.longitude),
                    16f,
                    0f,
                    0f
                )
            ), 300, object : TencentMap.CancelableCallback {
                override fun onCancel() {

                }

                override fun onFinish() {

                }
            })
        }, true)
    }

    /**
     * 组装地址
     */
    private fun assembleAddress(province: String?, city: String?, district: String?): String? {
        // Returns null if either province or city is missing, and the caller then leaves the
        // location label unchanged.
        if (province.isNullOrEmpty() || city.isNullOrEmpty()) {
            return null
        }
        // Province and city the same, e.g. 北京市 and 北京市 with district 海淀区, gives 北京市海淀区. Otherwise
        // the district is dropped, e.g. 广东省 and 广州市 gives 广东省广州市.
        if (city.contains("直辖市") || province == city) {
            return province + (district ?: "")
        }
        return province + city
    }

    private fun initMap() {
        aMap = mDatabind.needleMapView.map.apply {
            // Rotation gestures are off, so the user cannot turn the map itself.
            uiSettings.setRotateGesturesEnabled(false)
            // 关闭我的位置图层
            isMyLocationEnabled = false
            // 禁用地点图标
            setPoisEnabled(false)
            // 禁用底图
            setBaseMapEnabled(false)
            setMapType(TencentMap.MAP_TYPE_SATELLITE)
            // 地图相机变化监听
            setOnCameraChangeListener(this@SouthNeedleActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        mDatabind.needleMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.needleMapView.onResume()
        // Paired with the unregister call in onPause, so readings only arrive while the screen is
        // in the foreground.
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        mDatabind.needleMapView.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onStop() {
        super.onStop()
        mDatabind.needleMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The needle view is released before the map view is destroyed.
        mDatabind.southNeedleView.release()
        mDatabind.needleMapView.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            // values[0] is the heading in degrees. The needle view is given its negative, so
            // facing 90 turns the dial by −90.
            val degree = event.values[0]
            mDatabind.southNeedleView.setDegree(-degree)
            mDatabind.degreeTextView.text = CompassUtils.getCompassDirection(degree)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {
        // Fires during camera moves, so dragging the map replaces the location's coordinates in
        // the labels with those of the map centre.
        cameraPosition?.target?.run {
            // 纬度
            mDatabind.latitudeTextView.text = "北纬 ${CompassUtils.formatLatLng(this.latitude)}"
            // 经度
            mDatabind.longitudeTextView.text = "东经 ${CompassUtils.formatLatLng(this.longitude)}"
        }
    }
}
