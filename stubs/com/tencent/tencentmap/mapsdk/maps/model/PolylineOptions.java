// Stand-in for the Tencent map SDK: polyline options, keeping its points.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) {
            this.points.add(p);
        }
        return this;
    }

    public PolylineOptions lineCap(boolean cap) {
        return this;
    }

    public PolylineOptions road(boolean road) {
        return this;
    }

    public PolylineOptions lineType(int type) {
        return this;
    }

    /**
     * Here color and width ignore their value; the Tencent SDK styles the line with them.
     */
    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(int width) {
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
