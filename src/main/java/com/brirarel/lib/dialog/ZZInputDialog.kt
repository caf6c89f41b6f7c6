/*
 * Shows a half-translucent dialog with a title, a text field and two buttons, all filled from an
 * InputConfig. Both onCreate and show(config) call initView, which does nothing until the binding
 * and the config both exist, so whichever of the two runs last fills the views. Pressing either
 * button clears focus, hides the keyboard and dismisses, and the confirm button also passes the
 * text to confirmListener first.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogEditContentBinding

class ZZInputDialog(context: Context) : Dialog(context, R.style.Translucent_HALF), View.OnClickListener {

    private lateinit var binding: DialogEditContentBinding

    private var config: InputConfig? = null

    var confirmListener: ((String) -> Unit)? = null

    override fun onClick(v: View?) {
        if (v?.id == R.id.message_positive) {
            // With mustInput set, confirming with empty text returns before dismiss, so the
            // dialog and keyboard stay open.
            if (config?.mustInput == true && binding.contentEditText.text.isNullOrEmpty()) return
            confirmListener?.invoke(binding.contentEditText.text.toString())
        }
        binding.contentEditText.clearFocus()
        KeyboardUtils.hideSoftInput(binding.contentEditText)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEditContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            // The dialog width is the screen width minus 96dp. For example, a 1080px-wide screen
            // at density 3 gives 1080 - 288 = 792px.
            it.attributes = it.attributes?.also { attrs -> attrs.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(96f) }
        }
        setOnDismissListener {
            binding.contentEditText.clearFocus()
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
        }
        initView()
    }

    private fun initView() {
        // This guard is needed because show(config) can run before onCreate has inflated the
        // binding. In that case onCreate fills the views later.
        if (!this::binding.isInitialized || config == null) return
        binding.run {
            messageTitle.text = config!!.title
            contentEditText.hint = config!!.hint
            contentEditText.setText(config!!.content)
            messagePositive.text = config!!.positive
            messagePositive.setOnClickListener(this@ZZInputDialog)
            messageNegative.setOnClickListener(this@ZZInputDialog)
            // Showing the keyboard is posted on the field rather than called directly, so it runs
            // after the current layout pass.
            contentEditText.postDelayed({
                KeyboardUtils.showSoftInput(contentEditText)
            }, 10)
        }
    }

    /**
     * The config is stored before show(). On a later call with a new config, initView refills the
     * views that already exist.
     */
    fun show(config: InputConfig) {
        this.config = config
        initView()
        show()
    }

}
