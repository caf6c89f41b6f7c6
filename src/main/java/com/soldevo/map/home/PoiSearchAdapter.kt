/*
 * Binds POI search results to rows and puts a feed ad banner into every fifth data row. Ad views
 * are cached by data index, so a rebind reuses the existing ad instead of requesting another one.
 * setList empties the cache because the indexes then point at new data, and closing an ad drops
 * its entry.
 */
package com.soldevo.map.home

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.normenex.ad.gromore.AdInitUtil
import com.normenex.ad.gromore.FeedAdUtil
import com.normenex.ad.gromore.OnAdLoadListener
import com.soldevo.map.R

class PoiSearchAdapter : BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>(R.layout.item_search_history) {
    /**
     * Keys are data indexes, with header rows excluded. Values are the white FrameLayout wrappers
     * that each ad is loaded into.
     */
    private val adViewCache: MutableMap<Int, View> = mutableMapOf()

    override fun setList(list: Collection<SearchResultObject.SearchResultData>?) {
        adViewCache.clear()
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultObject.SearchResultData) {
        holder.setText(R.id.name_textView, item.title)
        holder.setText(R.id.address_textView, item.address)

        // Hidden by default, because a recycled holder may still show the ad container from an
        // earlier ad row.
        holder.setGone(R.id.ad_container, true)
        // With one header, adapter position 5 gives index 4, which the check below treats as an ad
        // row; indexes 9, 14 and so on follow.
        val itemIndex = holder.absoluteAdapterPosition - headerLayoutCount
        // Every fifth item carries a feed ad
        if (itemIndex % 5 == 4 && AdInitUtil.isEnable() && !AdInitUtil.getFeedId().isNullOrEmpty()) {
            holder.setGone(R.id.ad_container, false)
            val adContainer = holder.getView<FrameLayout>(R.id.ad_container)
            // Clears any ad view a recycled holder carried over from another row.
            adContainer.removeAllViews()
            if (adViewCache.containsKey(itemIndex)) {
                val view = adViewCache[itemIndex]!!
                view.isVisible = true
                (view.parent as? ViewGroup)?.run {
                    removeAllViews()
                }
                adContainer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            } else {
                // The wrapper is cached before the ad loads, so a rebind during loading reuses it
                // instead of starting a second request.
                val adViewContainer = FrameLayout(adContainer.context)
                adViewContainer.setBackgroundColor(Color.WHITE)
                adViewCache[itemIndex] = adViewContainer
                adContainer.addView(adViewContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // The ad width is the screen width minus 36dp. The context is null when no
                // RecyclerView is attached to the adapter.
                FeedAdUtil.showFeedBanner(
                    recyclerViewOrNull?.context,
                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36f),
                    -2,
                    adViewContainer,
                    object : OnAdLoadListener {
                        override fun onLoad() {
                        }

                        override fun onFail(code: Int) {
                            // Only the slot now showing this ad is hidden, which may be another
                            // row's once the holder is recycled; the index stays cached.
                            (adViewContainer.parent as? View)?.visibility = View.GONE
                        }

                        override fun onClose() {
                            // Dropping the entry means the next bind of this index creates a new
                            // wrapper and loads a fresh ad.
                            adViewCache.remove(itemIndex)
                            (adViewContainer.parent as? View)?.visibility = View.GONE
                        }
                    })
            }
        }
    }
}
