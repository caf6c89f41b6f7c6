// Stand-in for the Tencent map SDK: a camera change (new position or new zoom), applied by TencentMap.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdate {
    private final CameraPosition position;
    private final float zoom;

    CameraUpdate(CameraPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current, float minZoom, float maxZoom) {
        CameraPosition p = position != null ? position : current;
        float z = position != null ? position.getZoom() : zoom;
        return new CameraPosition(p.getTarget(), Math.max(minZoom, Math.min(maxZoom, z)), p.getTilt(), p.getBearing());
    }
}
