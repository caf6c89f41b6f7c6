/*
 * Shows each theme's icon with a VIP badge.
 */
package com.soldevo.map.theme

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.R

class ThemeAdapter : BaseQuickAdapter<PoiTheme, BaseViewHolder>(R.layout.item_theme_poi_category) {

    override fun convert(holder: BaseViewHolder, item: PoiTheme) {
        holder.setImageResource(R.id.theme_imageView, item.resId)
        // setGone hides the view when passed true, so the badge shows only on 钓鱼 while the user is
        // not a VIP.
        holder.setGone(R.id.vip_imageView, !(item == PoiTheme.钓鱼 && !UserInfoManager.isVip()))
    }
}
