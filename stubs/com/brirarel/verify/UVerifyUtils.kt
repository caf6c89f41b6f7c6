// Stand-in for the one-tap phone-number login: never available on this device, so login takes the WeChat path.
package com.brirarel.verify

object UVerifyUtils {
    fun init(debug: Boolean) {
    }

    fun isAvailable(): Boolean = false
}
