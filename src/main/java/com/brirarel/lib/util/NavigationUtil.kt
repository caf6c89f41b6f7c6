/*
 * Lets the user pick one of three map apps for navigating to a destination, offering an install
 * page for any that is missing. getNavigationAppList builds the labels, and
 * NavigationAppPickDialog shows them and passes the chosen label back. startNavigationApp then
 * turns that label into either a route deep link or a download URL. The label string itself
 * carries the state: a name plus NEED_INSTALL means the app is not installed.
 */
package com.brirarel.lib.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.dialog.NavigationAppPickDialog

/**
 * 使用第三方地图进行导航的工具类
 * 1. 系统中是否安装有高德、腾讯、百度地图
 * 2. 可以自定选择使用哪个地图进行导航
 */
object NavigationUtil {

    /**
     * Appended to a name when its package is absent. startNavigationApp checks for it to choose
     * the download link.
     */
    private const val NEED_INSTALL = "（安装）"
    private const val GAODE_MAP_PACKAGE = "com.autonavi.minimap"//高德地图包名
    private const val GAODE_NAME = "高德地图"
    const val GAODE_DOWNLOAD_URL = "https://wap.amap.com/?from=m&type=m"

    private const val TENCENT_MAP_PACKAGE = "com.tencent.map"
    private const val TENCENT_NAME = "腾讯地图"
    const val TENCENT_DOWNLOAD_URL = "https://3gimg.qq.com/map_site_cms/download/index.html"

    private const val BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap"
    private const val BAIDU_NAME = "百度地图"
    const val BAIDU_DOWNLOAD_URL = "https://map.baidu.com/zt/client/index/?down=android"

    fun showNavigationDialog(
        context: Context,
        address: String,
        latitude: String,
        longitude: String,
    ) {
        // The callback receives the exact label the user picked, which still includes any
        // NEED_INSTALL suffix.
        NavigationAppPickDialog(
            context, getNavigationAppList()
        ) { name ->
            startNavigationApp(context, name, address, latitude, longitude)
        }.show()
    }

    private fun startNavigationApp(
        context: Context,
        appName: String,
        address: String,
        latitude: String,
        longitude: String,
    ) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        var uri: Uri? = null
        // contains matches both the bare name and the name with the suffix. The inner check then
        // separates the route case from the install case.
        if (appName.contains(GAODE_NAME)) {//高德地图
            if (appName.contains(NEED_INSTALL)) {
                uri = Uri.parse(GAODE_DOWNLOAD_URL)
            } else {
                // Only this branch restricts the intent to one package. The other two route links
                // go to whatever app handles their scheme.
                intent.`package` = GAODE_MAP_PACKAGE
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The address is encoded, so characters such as & or # stay part of the name.
                uri = Uri.parse(
                    "androidamap://route?sourceApplication=${AppUtils.getAppName()}&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(address)}&dev=0&t=0"
                )
            }

        } else if (appName.contains(BAIDU_NAME)) {
            if (appName.contains(NEED_INSTALL)) {
                uri = Uri.parse(BAIDU_DOWNLOAD_URL)
            } else {
                // Latitude and longitude are inserted as given, and the link declares them as
                // gcj02 coordinates with driving mode.
                uri =
                    Uri.parse("baidumap://map/direction?destination=latlng:${latitude},${longitude}|name:${Uri.encode(address)}&coord_type=gcj02&mode=driving")
            }
        } else if (appName.contains(TENCENT_NAME)) {
            if (appName.contains(NEED_INSTALL)) {
                uri = Uri.parse(TENCENT_DOWNLOAD_URL)
            } else {
                uri =
                    Uri.parse("qqmap://map/routeplan?to=${Uri.encode(address)}&tocoord=${latitude},${longitude}&policy=1&referer=myapp")
            }
        }
        // A label that matches none of the names leaves uri null, so nothing is launched.
        uri?.let {
            intent.data = it
            context.startActivity(intent)
        }
    }

    /**
     * The list always has three entries, in the fixed order GAODE, BAIDU, TENCENT. With only the
     * BAIDU package installed, it is [GAODE_NAME+NEED_INSTALL, BAIDU_NAME,
     * TENCENT_NAME+NEED_INSTALL].
     */
    private fun getNavigationAppList(): MutableList<String> {
        val appList = mutableListOf<String>()

        //高德地图
        if (AppUtils.isAppInstalled(GAODE_MAP_PACKAGE)) {
            appList.add(GAODE_NAME)
        } else {
            appList.add(GAODE_NAME + NEED_INSTALL)
        }
        //百度地图
        if (AppUtils.isAppInstalled(BAIDU_MAP_PACKAGE)) {
            appList.add(BAIDU_NAME)
        } else {
            appList.add(BAIDU_NAME + NEED_INSTALL)
        }

        //腾讯地图
        if (AppUtils.isAppInstalled(TENCENT_MAP_PACKAGE)) {
            appList.add(TENCENT_NAME)
        } else {
            appList.add(TENCENT_NAME + NEED_INSTALL)
        }
        return appList
    }
}
