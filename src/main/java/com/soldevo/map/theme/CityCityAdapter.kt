/*
 * Lists region entries by name: each row's option text is set to the entry's name, and this
 * adapter adds no click handling.
 */
package com.soldevo.map.theme

import com.brirarel.lib.entity.ProvinceEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soldevo.map.R

class CityCityAdapter : BaseQuickAdapter<ProvinceEntity, BaseViewHolder>(R.layout.item_theme_poi_filter_city_city) {
    override fun convert(holder: BaseViewHolder, item: ProvinceEntity) {
        holder.setText(R.id.option_textView, item.name)
    }
}
