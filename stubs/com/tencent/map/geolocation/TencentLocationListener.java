// Stand-in for the Tencent location SDK: receives fixes (error 0) or a failure (location null, error non-zero).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);
}
