/*
 * Loads a splash ad through the ad SDK into a caller's container and reports its lifecycle back. A
 * timer starts before the request and is cancelled on the first outcome, either a load failure or
 * a finished render. The caller's timeout handler therefore runs only if neither outcome arrives
 * in time. Failures go to onFail with the SDK's code, a shown ad goes to onLoad, and closing the
 * ad calls onFinish with whether the user tapped it.
 */
package com.normenex.ad.gromore

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

object SplashAdUtil {

    fun loadSplash(
        activity: Activity,
        adId: String?,
        container: ViewGroup,
        width: Int,
        height: Int,
        timeout: TimeoutUtil,
        onFinish: (Boolean) -> Unit,
        loadListener: OnAdLoadListener
    ) {
        // A null or empty id fails at once with -1 and never starts the timer, so no timeout can
        // fire for this call.
        if (adId.isNullOrEmpty()) {
            loadListener.onFail(-1)
            return
        }
        timeout.start()
        val adSlot = AdSlot.Builder().setCodeId(adId).setImageAcceptedSize(width, height).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadFail(error: CSJAdError) {
                timeout.cancel()
                loadListener.onFail(error.code)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                timeout.cancel()
                // Holds the click state for this rendered ad only. Any tap before close makes
                // onFinish receive true.
                var clicked = false
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        loadListener.onLoad()
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd) {
                        clicked = true
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        onFinish(clicked)
                    }
                })
                // Old children are removed before the splash view is added. If the ad has no view,
                // the container is left empty.
                container.removeAllViews()
                ad.splashView?.let { container.addView(it) }
            }
        })
    }
}
