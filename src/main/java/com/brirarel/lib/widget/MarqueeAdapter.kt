/*
 * Presents a list as endless: it reports Int.MAX_VALUE items and maps each position back with a
 * modulo. Over 3 items, position 7 shows item 1, and an empty list reports none.
 */
package com.brirarel.lib.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MarqueeAdapter<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {

    override fun getDefItemCount() = if (data.isEmpty()) 0 else Int.MAX_VALUE

    override fun getItem(position: Int): T = data[position % data.size]

    override fun getItemViewType(position: Int) = 0
}
