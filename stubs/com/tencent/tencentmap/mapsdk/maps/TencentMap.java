// Stand-in for the Tencent map SDK: the map state (type, layers, camera, my location, markers, polylines) kept as set.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public static final int MAP_TYPE_NORMAL = 1000;
    public static final int MAP_TYPE_SATELLITE = 1011;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int mapType;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean baseMapEnabled = true;
    private boolean poisEnabled = true;
    private boolean building3dEffectEnable;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908, 116.397), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private Location myLocation;

    TencentMap(View view) {
        this.view = view;
        setMapType(MAP_TYPE_NORMAL);
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Only the view's background colour changes here; no map tiles are drawn.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.setBackgroundColor(mapType == MAP_TYPE_SATELLITE ? 0xFF33402F : 0xFFF1EFE8);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        activateLocationSource();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        activateLocationSource();
    }

    /**
     * Nothing is drawn for my location here. getMyLocation only returns fixes that the location
     * source passes in.
     */
    private void activateLocationSource() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(location -> myLocation = location);
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isBaseMapEnabled() {
        return baseMapEnabled;
    }

    public void setBaseMapEnabled(boolean enabled) {
        baseMapEnabled = enabled;
    }

    public boolean isPoisEnabled() {
        return poisEnabled;
    }

    public void setPoisEnabled(boolean enabled) {
        poisEnabled = enabled;
    }

    public boolean isBuilding3dEffectEnable() {
        return building3dEffectEnable;
    }

    public void setBuilding3dEffectEnable(boolean enabled) {
        building3dEffectEnable = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public float getMaxZoomLevel() {
        return 20f;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, 3f, getMaxZoomLevel());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Moves at once, ignoring durationMs, and calls onFinish before returning, whereas the real
     * map animates and finishes later.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        callback.onFinish();
    }

    /**
     * Markers and polylines are only kept in lists here, not drawn on the view.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return polylines;
    }
}
