// Stand-in for the GroMore/Pangle ad SDK: ad loads that never fill (error 20001 "no ad" on the main thread), and the ad types.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

/**
 * Every load here posts a no-ad error to the main thread and never delivers an ad, unlike the real
 * SDK, which requests ads from its server.
 */
class TTAdNative {
    private val main = Handler(Looper.getMainLooper())

    interface NativeExpressAdListener {
        fun onError(code: Int, message: String?)
        fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?)
    }

    interface FeedAdListener {
        fun onError(code: Int, msg: String?)
        fun onFeedAdLoad(ad: MutableList<TTFeedAd>?)
    }

    interface CSJSplashAdListener {
        fun onSplashLoadFail(error: CSJAdError)
        fun onSplashRenderSuccess(ad: CSJSplashAd)
    }

    fun loadBannerExpressAd(adSlot: AdSlot?, listener: NativeExpressAdListener) {
        main.post { listener.onError(NO_AD, "no ad") }
    }

    fun loadFeedAd(adSlot: AdSlot, listener: FeedAdListener) {
        main.post { listener.onError(NO_AD, "no ad") }
    }

    fun loadSplashAd(adSlot: AdSlot, listener: CSJSplashAdListener) {
        main.post { listener.onSplashLoadFail(CSJAdError(NO_AD, "no ad")) }
    }

    private companion object {
        const val NO_AD = 20001
    }
}

class CSJAdError(val code: Int, val msg: String)

interface CSJSplashAd {
    val splashView: View?
    fun setSplashAdListener(listener: SplashAdListener)

    interface SplashAdListener {
        fun onSplashAdShow(ad: CSJSplashAd)
        fun onSplashAdClick(ad: CSJSplashAd)
        fun onSplashAdClose(ad: CSJSplashAd, closeType: Int)
    }
}

interface TTAdDislike {
    interface DislikeInteractionCallback {
        fun onShow()
        fun onSelected(position: Int, value: String?, enforce: Boolean)
        fun onCancel()
    }
}

interface TTNativeExpressAd {
    val expressAdView: View?
    fun setExpressInteractionListener(listener: AdInteractionListener)
    fun setDislikeDialog(dialog: Dialog)
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback)

    interface AdInteractionListener {
        fun onAdDismiss()
        fun onAdClicked(view: View?, type: Int)
        fun onAdShow(view: View?, type: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
        fun onRenderSuccess(view: View?, width: Float, height: Float)
    }
}

interface TTNativeAd {
    val title: String?
    val adView: View?
    val mediationManager: MediationNativeManager?
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback)
    fun setExpressRenderListener(listener: ExpressRenderListener)
    fun render()
    fun registerViewForInteraction(container: ViewGroup, clickViews: List<View>, listener: AdInteractionListener)

    interface AdInteractionListener {
        fun onAdClicked(view: View?, ad: TTNativeAd?)
        fun onAdCreativeClick(view: View?, ad: TTNativeAd?)
        fun onAdShow(ad: TTNativeAd?)
    }

    interface ExpressRenderListener {
        fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean)
    }
}

interface TTFeedAd : TTNativeAd
