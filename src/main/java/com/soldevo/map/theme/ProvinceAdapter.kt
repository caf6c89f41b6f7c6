/*
 * Shows each province name in a choice list, and BaseChoiceAdapter's isSelectItem makes the chosen
 * row both selected and fake-bold. Rows are drawn from the adapter's selection state, so the
 * styling only changes when a row is bound again.
 */
package com.soldevo.map.theme

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.entity.ProvinceEntity
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.soldevo.map.R

class ProvinceAdapter : BaseChoiceAdapter<ProvinceEntity>(layoutResId = R.layout.item_theme_poi_filter_province) {
    override fun convert(holder: BaseViewHolder, item: ProvinceEntity) {
        holder.setText(R.id.option_textView, item.name);
        val optionTxView = holder.getView<TextView>(R.id.option_textView)
        optionTxView.isSelected = isSelectItem(item)
        optionTxView.paint.isFakeBoldText = isSelectItem(item)
    }
}
