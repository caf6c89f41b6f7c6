/*
 * Provides a list adapter for single or multiple choice, keeping the chosen items in selectList
 * and comparing them by equality. When maxSelectCount is 1 it runs in single mode, and any other
 * count runs in multi mode. User taps go through onItemClick, code calls go through selectItem,
 * and convert marks a row as selected for NormalItemEntity items.
 */
package com.brirarel.lib.ui

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.R
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.util.ZZToast

/**
 * 选择控件（单选/多选）
 */
open class BaseChoiceAdapter<T>(
    private val maxSelectCount: Int = 1,
    private val cancelable: Boolean = false,
    layoutResId: Int = R.layout.item_base_option,
    var onSelected: ((BaseChoiceAdapter<T>, T) -> Unit)? = null,
) : BaseLoadMoreAdapter<T>(layoutResId) {


    init {
        setOnItemClickListener { _, _, position ->
            onItemClick(getItem(position), position)
        }
    }

    /**
     * In single mode, tapping a new item replaces the selection, and tapping the chosen item
     * clears it only if cancelable is set. onSelected fires either way. In multi mode the tap
     * toggles only that row, and onSelected is never called.
     */
    open fun onItemClick(item: T, position: Int) {
        if (maxSelectCount == 1) {
            if (!selectList.contains(item)) {
                selectList.clear()
                selectList.add(item)
                notifyDataSetChanged()
            } else if (cancelable) {
                selectList.clear()
                notifyDataSetChanged()
            }
            onSelected?.invoke(this, item)
        } else {
            if (selectList.contains(item)) {
                selectList.remove(item)
            } else {
                // With maxSelectCount 3 and three items already chosen, a fourth tap shows the
                // toast and leaves the selection unchanged.
                if (selectList.size == maxSelectCount) {
                    ZZToast.showInfo("最多选${maxSelectCount}项")
                    return
                }
                selectList.add(item)
            }
            notifyItemChanged(position)
        }
    }

    protected val selectList: MutableList<T> = mutableListOf()

    /**
     * Items that are not NormalItemEntity get nothing bound here.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is NormalItemEntity) {
            holder.setText(R.id.option_textView, item.name)
            holder.getView<View>(R.id.option_textView).isSelected = selectList.contains(item)
        }
    }


    fun addDefaultItems(defaultList: List<T>) {
        selectList.run {
            clear()
            addAll(defaultList)
            notifyDataSetChanged()
        }
    }

    /*****选择*****/

    fun selectItem(position: Int) {
        // Unlike a tap, this selection does not call onSelected. In single mode, reselecting the
        // current item returns early and also skips the scroll.
        val item = getItem(position)
        if (maxSelectCount == 1) {
            if (selectedOption == item) return
            selectList.clear()
            selectList.add(item)
            notifyDataSetChanged()
        } else if (!selectList.contains(item)) {
            selectList.add(item)
            notifyItemChanged(position)
        }

        // Near the ends of the list it scrolls horizontally by 200dp. Positions 0 and 1 scroll
        // back, and positions 4 and 5 scroll forward, which is 600px at density 3.
        when (position) {
            0, 1 -> recyclerView.smoothScrollBy(-SizeUtils.dp2px(200f), 0)
            4, 5 -> recyclerView.smoothScrollBy(SizeUtils.dp2px(200f), 0)
            else ->{}
        }
    }

    fun resetSelect() {
        selectList.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns null when nothing is selected.
     */
    val selectedOption: T?
        get() = selectedList.getOrNull(0)

    /**
     * Returns the live selectList, typed as read-only, so later selection changes show through it.
     */
    val selectedList: List<T>
        get() = selectList

    fun isSelectItem(item: T) = selectList.contains(item)

}
