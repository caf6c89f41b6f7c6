/*
 * Builds page URLs from HostManager.host plus a fixed path, reading the host anew on every call.
 */
package com.brirarel.lib.util

import com.brirarel.lib.net.HostManager

object H5Url {
    fun get会员付费协议() = "${HostManager.host}/h5/vip_agreement.html"
    fun get用户协议() = "${HostManager.host}/h5/user_agreement.html"
    fun get隐私政策() = "${HostManager.host}/h5/privacy_policy.html"
}
