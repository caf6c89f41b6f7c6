// Stand-in for the Tencent map SDK: my-location marker style, keeping its icon.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
    private BitmapDescriptor icon;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
