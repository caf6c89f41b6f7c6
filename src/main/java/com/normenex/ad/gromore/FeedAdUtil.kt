/*
 * Loads one feed ad into a container and falls back to a banner when no feed id is configured.
 * showFeedBanner resolves an Activity, waits on AdInitUtil.initTb, requests a single ad and hands
 * it to showFeedAd. showFeedAd branches on the mediation manager. Express ads render
 * asynchronously and are added from the render listener, while native ads are built into a view by
 * FeedAdUtils and added right away. Load errors, render failures and dislike choices go through
 * hideContainer. Only the express path reports onLoad.
 */
package com.normenex.ad.gromore

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * 信息流广告加载逻辑
 */
object FeedAdUtil {

    /**
     * 展示信息流广告，没有信息流广告Id时改用Banner
     * @param width 广告位宽度
     * @param height 广告位高度
     */
    fun showFeedBanner(
        context: Context?,
        width: Int,
        height: Int,
        container: ViewGroup?,
        loadListener: OnAdLoadListener
    ) {
        // Disabled ads return without any listener call.
        if (!AdInitUtil.isEnable()) {
            return
        }
        // When the context is not an Activity, for example an application context, the top
        // activity is used instead.
        val activity: Activity? = context as? Activity ?: ActivityUtils.getTopActivity()
        AdInitUtil.initTb(activity!!) {
            val adId = AdInitUtil.getFeedId()
            // Covers both a missing id and a non-String one, since getFeedId drops non-String
            // values. The banner path repeats the isEnable, container and initTb checks. After a
            // successful start, initTb runs its callback at once.
            if (adId.isNullOrEmpty()) {
                // 没有信息流广告Id 改用简单的Banner
                BannerAdUtil.showTrackingInfoBanner(activity, width, height, container, loadListener)
                return@initTb
            }
            // The ad is requested only after initTb calls back, so the SDK has been started before
            // createAdNative is reached.
            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
            //创建信息流广告请求参数AdSlot
            val adSlot = AdSlot.Builder()
                .setCodeId(adId)
                .setImageAcceptedSize(width, height)
                .setAdCount(1) //请求广告数量
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "key_baidu_cache_video_only_wifi",
                            false
                        )
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .build()
                )
                .build()
            //请求广告，对请求回调的广告做处理
            adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, msg: String?) {
                    // Load errors only report onFail and leave the container as it is.
                    loadListener.onFail(code)
                }

                override fun onFeedAdLoad(ad: MutableList<TTFeedAd>?) {
                    // An empty or null list returns with no listener call. Otherwise only the
                    // first ad is used, which matches the count of 1 requested above.
                    if (ad.isNullOrEmpty()) {
                        return
                    }
                    showFeedAd(ad[0], activity, container, loadListener)
                }

            })
        }
    }

    /**
     * 展示feed广告
     */
    private fun showFeedAd(
        feedAd: TTFeedAd,
        activity: Activity,
        container: ViewGroup?,
        loadListener: OnAdLoadListener
    ) {
        // Registered before either render branch, so a dislike choice on express or native ads
        // hides the container and reports onClose.
        feedAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                hideContainer(container)
                loadListener.onClose()
            }

            override fun onCancel() {
            }
        })
        val mediationManager = feedAd.mediationManager
        // With no mediation manager, nothing is shown and the listener is never called.
        if (mediationManager != null) {
            if (mediationManager.isExpress) {
                //模板广告
                feedAd.setExpressRenderListener(
                    getExpressAdInteractionListener(
                        feedAd,
                        container,
                        loadListener
                    )
                )
                // render() is called after the listener is set, so the outcome reaches
                // getExpressAdInteractionListener, which adds the view.
                feedAd.render()
            } else {
                //原生广告
                val view = FeedAdUtils.getFeedAdFromFeedInfo(
                    feedAd,
                    activity,
                    container,
                    getAdInteractionListener()
                )
                // If FeedAdUtils returns null, nothing is shown. Even on success this native path
                // never calls loadListener.onLoad.
                view?.run {
                    // Same placement as the express path: clear, make visible, then add full width
                    // and wrap-height, centered vertically.
                    container?.removeAllViews()
                    container?.visibility = View.VISIBLE
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    container?.addView(this, layoutParams)
                }
            }
        }
    }

    /**
     * 模板渲染监听器
     */
    private fun getExpressAdInteractionListener(
        feedAd: TTFeedAd,
        container: ViewGroup?,
        loadListener: OnAdLoadListener
    ): MediationExpressRenderListener =
        object : MediationExpressRenderListener {
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // Hides the container before reporting onFail, so a half-filled slot does not stay
                // on screen.
                hideContainer(container)
                loadListener.onFail(code)
            }

            override fun onAdClick() {
            }

            override fun onAdShow() {
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                // The view comes from feedAd.adView rather than the callback's view. If it is
                // null, the method returns without onLoad or onFail.
                val adView = feedAd.adView ?: return
                container?.removeAllViews()
                container?.visibility = View.VISIBLE
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                container?.addView(adView, layoutParams)
                // onLoad is called only after the view is in the container.
                loadListener.onLoad()
            }
        }


    /**
     * A no-op listener; clicks and shows on native ads are not forwarded to the caller.
     */
    private fun getAdInteractionListener(): TTNativeAd.AdInteractionListener =
        object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            }

            override fun onAdShow(ad: TTNativeAd?) {
            }
        }

    private fun hideContainer(container: ViewGroup?) {
        // View.post puts the clearing on the container's UI thread queue. A null container makes
        // this a no-op.
        container?.post {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }
}
