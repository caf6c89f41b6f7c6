package com.brirarel.lib.net

import com.blankj.utilcode.util.SPUtils

object HostManager {

    private var _host: String = ""

    private const val DEFAULT_HOST = "https://api.example"

    private val sp: SPUtils
        get() = SPUtils.getInstance("hostConfig")

    val host: String
        get() {
            // The stored host is read only while _host is empty, as at each start or after
            // initHost(""); with none stored, the default is used.
            if (_host.isEmpty()) _host = sp.getString("host", DEFAULT_HOST)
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
