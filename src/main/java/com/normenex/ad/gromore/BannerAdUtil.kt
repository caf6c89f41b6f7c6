/*
 * Loads and shows express banner ads from TTAdSdk into a caller's container. The two public entry
 * points check that ads are enabled and a container exists, and the home-top one also excludes VIP
 * users. They then wait on AdInitUtil.initTb and pass the matching unit id to showBanner.
 * showBanner requests ads sized to width by height and hands the first result to showAd. showAd
 * wires dismiss, show and render-failure events to the OnAdLoadListener and puts the ad view into
 * the container. The container is shared between these steps: showAd clears it before adding, and
 * dismiss or any dislike choice empties it.
 */
package com.normenex.ad.gromore

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.brirarel.lib.util.UserInfoManager

/**
 * GroMore banner 广告
 */
object BannerAdUtil {

    /**
     * @param width 广告位宽度
     * @param height 广告位高度
     */
    fun showTrackingInfoBanner(
        activity: Activity,
        width: Int,
        height: Int,
        container: ViewGroup?,
        loadListener: OnAdLoadListener
    ) {
        // No VIP check here, unlike the home-top banner. When ads are off or the container is
        // null, the call returns without telling the listener.
        if (AdInitUtil.isEnable() && container != null) {
            AdInitUtil.initTb(activity) {
                showBanner(activity, AdInitUtil.getBannerId(), width, height, container, loadListener)
            }
        }
    }

    /**
     * 首页顶部展示Banner广告
     * @param width 广告位宽度
     * @param height 广告位高度
     */
    fun showHomeTopBanner(
        activity: Activity,
        width: Int,
        height: Int,
        container: ViewGroup?,
        loadListener: OnAdLoadListener
    ) {
        // VIP users never get the home-top banner, and the listener hears nothing in that case.
        if (AdInitUtil.isEnable() && !UserInfoManager.isVip() && container != null) {
            AdInitUtil.initTb(activity) {
                showBanner(activity, AdInitUtil.getHomeTopBannerId(), width, height, container, loadListener)
            }
        }
    }

    /**
     * 展示Banner广告
     * @param width 广告位宽度
     * @param height 广告位高度
     */
    fun showBanner(
        activity: Activity,
        adId: String?,
        width: Int,
        height: Int,
        container: ViewGroup,
        loadListener: OnAdLoadListener
    ) {
        // A missing or empty unit id returns silently, so the caller sees neither onLoad nor
        // onFail.
        if (adId.isNullOrEmpty()) {
            return
        }
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Up to 3 ads are requested, but only ads[0] from the load callback is shown.
        val adSlot: AdSlot? =
            AdSlot.Builder()
                .setCodeId(adId)
                //期望模板广告view的size
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setAllowShowCloseBtn(true)
                        .build()
                )
                .setAdCount(3) //请求广告数量
                .build()
        //上下文直接使用activity
        adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtils.e("code: $code msg: $message")
                // Passes the SDK's error code straight to the listener.
                loadListener.onFail(code)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // A null or empty result returns with no listener call.
                if (ads.isNullOrEmpty()) {
                    return
                }
                // 常规Banner广告的渲染
                showAd(ads[0], activity, container, loadListener)
            }
        })
    }

    /**
     * Registers all callbacks on the loaded ad before fetching its view, then places that view
     * full width and wrap-height in the container.
     */
    private fun showAd(
        bannerAd: TTNativeExpressAd,
        activity: Activity,
        container: ViewGroup,
        loadListener: OnAdLoadListener
    ) {
        //广告交互监听器
        bannerAd.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                // Dismiss clears the container and reports onClose, but leaves its visibility
                // unchanged.
                container.removeAllViews()
                loadListener.onClose()
            }

            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
                // onLoad is reported when the ad is actually shown, not when the load finishes.
                loadListener.onLoad()
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // A render failure only reports onFail and leaves the container untouched.
                loadListener.onFail(code)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            }
        })
        //自定义dislike弹窗
        bannerAd.setDislikeDialog(Vip2CloseAdDialog(activity) {
            // Choosing to close in the custom dialog hides the container without calling the
            // listener's onClose.
            container.removeAllViews()
            container.visibility = View.GONE
        })
        //设置dialog的关闭按钮的监听器
        bannerAd.setDislikeCallback(
            activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // The SDK dislike choice also hides the container without calling onClose,
                    // unlike onAdDismiss.
                    container.removeAllViews()
                    container.visibility = View.GONE
                }

                override fun onCancel() {
                }
            }
        )
        //获取广告View
        val adView = bannerAd.expressAdView
        //返回的广告View不为空时把广告View展示到容器中
        adView?.run {
            // Clearing first keeps repeated calls from stacking ads. VISIBLE undoes a GONE left by
            // an earlier dislike.
            container.removeAllViews()
            container.visibility = View.VISIBLE
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            container.addView(this, layoutParams)
        }
    }
}
