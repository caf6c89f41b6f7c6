// Working replacement of BannerViewPager: a looping, optionally auto-playing ViewPager2 banner.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.utils.BannerUtils

class BannerViewPager<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
    private var adapter: BaseBannerAdapter<T>? = null
    private var autoPlay = false
    /**
     * Advances every 3000 ms even while touched; the library pauses its loop on touch and restarts
     * it on release.
     */
    private val loop = object : Runnable {
        override fun run() {
            pager.currentItem = pager.currentItem + 1
            postDelayed(this, 3000)
        }
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = apply { pager.registerOnPageChangeCallback(callback) }

    fun create(data: List<T>) {
        val adapter = adapter!!
        adapter.data = data
        pager.adapter = adapter
        pager.setCurrentItem(if (data.size > 1) data.size * BaseBannerAdapter.LOOPS / 2 else 0, false)
        startLoop()
    }

    fun startLoop() {
        removeCallbacks(loop)
        if (autoPlay && (adapter?.data?.size ?: 0) > 1) postDelayed(loop, 3000)
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val current = pager.currentItem
        pager.setCurrentItem(current - BannerUtils.getRealPosition(current, adapter?.data?.size ?: 0) + item, smoothScroll)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(loop)
        super.onDetachedFromWindow()
    }
}
