// Stand-in for the Tencent map SDK: map gesture and logo settings, kept as set.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean rotateGesturesEnabled = true;

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setLogoPosition(int position, int[] margins) {
    }
}
