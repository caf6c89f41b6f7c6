/*
 * Bottom dialog listing the given names; tapping one dismisses the dialog and passes that name to
 * onPick, while cancel only dismisses.
 */
package com.brirarel.lib.dialog

import android.content.Context
import android.os.Bundle
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogNavigationAppPickBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NavigationAppPickDialog(context: Context, private val names: List<String>, private val onPick: (String) -> Unit) :
    ZZBottomDialog(context, R.style.Translucent_HALF) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogNavigationAppPickBinding.inflate(layoutInflater)
        setView(binding.root)
        // The adapter gets a mutable copy of names in the same order, so the positions it reports
        // index names directly.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_navigation_app_option, names.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.option_textView, item)
            }
        }
        // Dismisses first, then calls onPick; e.g. tapping position 1 of [A, B] passes B.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onPick(names[position])
        }
        binding.optionRecyclerView.adapter = adapter
        binding.cancelTextView.setOnClickListener { dismiss() }
    }
}
