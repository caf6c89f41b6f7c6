/*
 * Loading dialog inflated once at construction; show(text) only replaces the label before showing,
 * and outside touches never dismiss it.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context, R.style.Translucent_NoTitle_Dialog) {

    private val binding = DialogLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun show(text: String) {
        binding.loadingTextView.text = text
        show()
    }
}
