/*
 * Shows a two-button message dialog in the Translucent_HALF style. Its width is the screen width
 * minus 96dp, and its height wraps the content. The positive button dismisses before running
 * onPositive, so a dialog opened by the callback is not closed with this one. The negative button
 * only dismisses.
 */
package com.brirarel.lib.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogMessageBinding

object ZZDialogUtil {
    fun showMessageDialog(context: Context, title: String, message: String, positive: String, onPositive: () -> Unit, negative: String) {
        val dialog = Dialog(context, R.style.Translucent_HALF)
        val binding = DialogMessageBinding.inflate(LayoutInflater.from(context))
        binding.messageTitle.text = title
        binding.messageContent.text = message
        binding.messagePositive.text = positive
        binding.messageNegative.text = negative
        binding.messagePositive.setOnClickListener {
            dialog.dismiss()
            onPositive()
        }
        binding.messageNegative.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        // For example, a 1080-pixel screen at density 3 gives 1080 - 288 = 792 pixels of width.
        dialog.window?.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(96f), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
