/*
 * Shared helpers: a pay-result event carrying a code, a download subpath named after the app,
 * EventBus shortcuts for any object, an empty-view setter for list adapters, and WebView setup.
 */
package com.brirarel.lib.util

import android.annotation.SuppressLint
import android.os.Environment
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus

class WxPaySuccessEvent(val code: Int)

fun savePathSupplier() = "${Environment.DIRECTORY_DOWNLOADS}/${AppUtils.getAppName()}"

/**
 * The subscriber defaults to the receiver, so this.registerEvent() registers the caller itself;
 * postEvent likewise posts the receiver.
 */
fun Any.registerEvent(subscriber: Any = this) = EventBus.getDefault().register(subscriber)

fun Any.unregisterEvent(subscriber: Any = this) = EventBus.getDefault().unregister(subscriber)

fun Any.postEvent(event: Any = this) = EventBus.getDefault().post(event)

fun BaseQuickAdapter<*, *>.setEmptyView() = setEmptyView(R.layout.layout_empty)

@SuppressLint("SetJavaScriptEnabled")
fun WebView.init() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // A plain WebViewClient keeps link navigation inside this WebView.
    webViewClient = WebViewClient()
}
