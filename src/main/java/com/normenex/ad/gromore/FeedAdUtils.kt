/*
 * Turns a feed ad into one text view that shows the ad's title and is set up to report taps as ad
 * interactions.
 */
package com.normenex.ad.gromore

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd

object FeedAdUtils {
    fun getFeedAdFromFeedInfo(
        feedAd: TTFeedAd,
        activity: Activity,
        container: ViewGroup?,
        listener: TTNativeAd.AdInteractionListener
    ): View? {
        val view = TextView(activity).apply { text = feedAd.title }
        // A null container skips registration, but the text view is still returned. This method
        // does not add the view to the container, so the caller has to.
        container?.let { feedAd.registerViewForInteraction(it, listOf(view), listener) }
        return view
    }
}
