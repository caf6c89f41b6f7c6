/*
 * Builds webpage-share requests for WeChat and hands them to WechatUtil.send. Location sharing
 * first packs the coordinates, name and address into a map marker URL.
 */
package com.brirarel.lib.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object WechatShareUtil {

    fun shareLocation(context: Context, name: String, address: String, lat: Double, lng: Double) {
        shareHtml(name, address, "https://apis.map.qq.com/uri/v1/marker?marker=coord:$lat,$lng;title:$name;addr:$address", context)
    }

    fun shareHtml(title: String, desc: String, url: String, context: Context = Utils.getApp()) {
        val req = SendMessageToWX.Req().apply {
            // A timestamp in the transaction string tells one share request from the next.
            transaction = "webpage${System.currentTimeMillis()}"
            message = WXMediaMessage(WXWebpageObject(url)).also {
                it.title = title
                it.description = desc
            }
            // WXSceneSession sends the page to a chat conversation.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        WechatUtil.send(req, context)
    }
}
