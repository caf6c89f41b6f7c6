// Working replacement of MagicIndicator's CommonNavigator: a row of the adapter's title views, first one selected, scrolling selects the nearest.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context) {
    var isAdjustMode = false
    var adapter: CommonNavigatorAdapter? = null
    private val titles = mutableListOf<IPagerTitleView>()

    internal fun build() {
        removeAllViews()
        titles.clear()
        val row = LinearLayout(context)
        // The adapter's getIndicator is never called here, so no indicator is drawn; the library's
        // CommonNavigator adds that indicator under the titles.
        for (i in 0 until (adapter?.getCount() ?: 0)) {
            val title = adapter!!.getTitleView(context, i)
            titles += title
            row.addView(title as View, if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f) else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }
        addView(row, MATCH_PARENT, MATCH_PARENT)
        select(0)
    }

    private fun select(index: Int) {
        for (i in titles.indices) if (i == index) onPageSelected(i) else onDeselected(i, titles.size)
    }

    internal fun onPageScrolled(position: Int, positionOffset: Float) = select(if (positionOffset < 0.5f) position else position + 1)

    fun onPageSelected(position: Int) = titles[position].onSelected(position, titles.size)

    fun onDeselected(index: Int, totalCount: Int) = titles[index].onDeselected(index, totalCount)
}
