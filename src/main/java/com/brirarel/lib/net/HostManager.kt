package com.brirarel.lib.net

import com.blankj.utilcode.util.SPUtils

object HostManager {

    private var _host: String = "https://api.example"

    private const val DEFAULT_HOST = "https://api.example"

    private val sp: SPUtils
        get() = SPUtils.getInstance("hostConfig")

    val host: String
        get() {
            // The stored host is read only while _host is empty, so initHost("") makes it fall
            // back to it.
            if (_host.isEmpty()) _host = sp.getString("host")
            return _host
        }

    fun initHost(host: String) {
        this._host = host
        saveHost(host)
    }

    fun saveHost(host: String) {
        sp.put("host", host)
    }

}
