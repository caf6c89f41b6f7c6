/*
 * Gives a MagicIndicator a dot-per-page navigator. Each of the count titles is a TextView showing
 * a dot, blue when its page is selected and grey otherwise, and getIndicator supplies no sliding
 * indicator.
 */
package com.soldevo.map.start

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

fun MagicIndicator.setUp(count: Int) {
    navigator = CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            // The count is captured once, so changing the number of pages needs another setUp
            // call.
            override fun getCount() = count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView = object : TextView(context), IPagerTitleView {
                init {
                    text = "●"
                    // The padding is 8 raw pixels per side, not dp, so dots sit physically closer
                    // together on denser screens.
                    setPadding(8, 0, 8, 0)
                    // The guide's indicator is 8dp high: the dot is sized and centred to show whole in it.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6f)
                    includeFontPadding = false
                    gravity = Gravity.CENTER
                }

                override fun onSelected(index: Int, totalCount: Int) = setTextColor(Color.parseColor("#3F7CFF"))

                override fun onDeselected(index: Int, totalCount: Int) = setTextColor(Color.parseColor("#D8D8D8"))
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
    }
}
