// Stand-in for the OAID library: this device gives no advertising id.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    public static String getOAID(Context context) {
        return "";
    }
}
