/*
 * Binds each string option into its text view and shows it selected and fake-bold whenever
 * BaseChoiceAdapter's isSelectItem reports that option as chosen.
 */
package com.soldevo.map.theme

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.ui.BaseChoiceAdapter
import com.soldevo.map.R

class FilterOptionAdapter : BaseChoiceAdapter<String>(layoutResId = R.layout.item_theme_poi_filter_option) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.option_textView, item)
        holder.getView<TextView>(R.id.option_textView).apply {
            isSelected = isSelectItem(item)
            paint.isFakeBoldText = isSelectItem(item)
        }
    }
}
