/*
 * Shows a loadable list of saved addresses, titling each row with its remark when non-empty and
 * otherwise with its name. In select mode a tap toggles the row in selectList and reports whether
 * every loaded row is selected; otherwise it opens the address detail screen. The edit icon opens
 * a shared input dialog prefilled with the remark, and confirming updates the item, redraws its
 * title and sends the remark to the server. Changing isSelectMode empties the selection and
 * redraws all rows.
 */
package com.soldevo.map.user

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirarel.lib.dialog.InputConfig
import com.brirarel.lib.dialog.ZZInputDialog
import com.brirarel.lib.ui.BaseLoadMoreAdapter
import com.soldevo.map.R
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.net.AppNetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreAdapter(private val onSelectChanged: (Boolean) -> Unit) :
    BaseLoadMoreAdapter<PoiAddressEntity>(R.layout.item_user_store_address) {
    var isSelectMode = false
        set(value) {
            field = value
            selectList.clear()
            notifyDataSetChanged()
        }

    /**
     * Lazy because recyclerView is only reachable once the adapter is attached, so the dialog is
     * built on the first edit tap.
     */
    private val remarkDialog by lazy { ZZInputDialog(recyclerView.context) }
    /**
     * One config serves every row; only content is rewritten before each show.
     */
    private val inputConfig = InputConfig().apply {
        title = "添加备注"
        hint = "请输入位置备注"
        mustInput = false
    }
    val selectList = mutableListOf<PoiAddressEntity>()

    init {
        setOnItemClickListener { adapter, view, position ->
            val item = getItem(position)
            if (isSelectMode) {
                if (selectList.contains(item)) {
                    selectList.remove(item)
                } else {
                    selectList.add(item)
                }
                // Compares sizes, so with 3 loaded rows the callback gets true only when the third
                // row is selected.
                onSelectChanged(selectList.size == data.size)
                notifyItemChanged(position)
            } else {
                StoreAddressInfoActivity.openActivity(item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PoiAddressEntity) {
        holder.setText(R.id.name_textView, item.remark?.takeUnless { it.isEmpty() } ?: item.name)
        holder.setText(R.id.address_textView, item.address)
        holder.getView<View>(R.id.edit_imageView).setOnClickListener {
            // Reassigned on every tap so that confirming writes to the row that opened the dialog.
            remarkDialog.confirmListener = {
                item.remark = it
                holder.setText(R.id.name_textView, item.remark?.takeUnless { it.isEmpty() } ?: item.name)
                updatePoiRemark(item.id, it)
            }
            inputConfig.content = item.remark.orEmpty()
            remarkDialog.show(inputConfig)
        }

        // The checkbox shows only in select mode.
        holder.setGone(R.id.delete_checkBox, !isSelectMode)
        //设置是否选中
        holder.getView<ImageView>(R.id.delete_checkBox).isSelected = selectList.contains(item)

    }

    private fun updatePoiRemark(id: Long, remark: String) {
        // failures while saving the remark are ignored
        val handler = CoroutineExceptionHandler { _, _ -> }
        CoroutineScope(handler).launch(Dispatchers.Main) {
            // The request runs on the IO dispatcher, and its response is not read.
            withContext(Dispatchers.IO) {
                AppNetworkApi.service.updateAddressRemark(mapOf("id" to id, "remark" to remark))
            }
        }
    }

}
