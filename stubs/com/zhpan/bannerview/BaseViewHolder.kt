// Working replacement of BannerViewPager's view holder.
package com.zhpan.bannerview

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setImageResource(viewId: Int, resId: Int) {
        itemView.findViewById<ImageView>(viewId)!!.setImageResource(resId)
    }
}
