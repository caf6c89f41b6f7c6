/*
 * Non-cancelable privacy consent dialog with two outcomes. Agreeing, on the first screen or on a
 * second confirmation dialog, dismisses and calls onAgree. Refusing first opens the confirmation,
 * and only refusing there closes both dialogs and calls onRefuse. Listener calls are skipped when
 * none was set.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.lib.R
import com.brirarel.lib.databinding.DialogAppPrivacyBinding
import com.brirarel.lib.databinding.DialogPrivacyConfirmAgainBinding
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.H5Url

interface OnPrivacyListener {
    fun onAgree()
    fun onRefuse()
}

class AppPrivacyDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {

    private var listener: OnPrivacyListener? = null

    fun setPrivacyListener(listener: OnPrivacyListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAppPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press cannot close it, so the user must pick one of the two choices.
        setCancelable(false)
        fitWidth(this)
        val color = ColorUtils.getColor(R.color.theme_color)
        // The two bracketed titles become clickable spans in the theme color without underline,
        // each opening the matching page in AppWebActivity.
        SpanUtils.with(binding.contentTextView)
            .append("欢迎使用${AppUtils.getAppName()}！我们依据相关法律法规制定了")
            .append("《用户协议》").setClickSpan(color, false) { AppWebActivity.openActivity(H5Url.get用户协议(), "用户协议") }
            .append("和")
            .append("《隐私政策》").setClickSpan(color, false) { AppWebActivity.openActivity(H5Url.get隐私政策(), "隐私政策") }
            .append("，请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述协议。")
            .create()
        binding.agreeTextView.setOnClickListener { agree() }
        binding.refuseTextView.setOnClickListener { confirmAgain() }
    }

    private fun confirmAgain() {
        val dialog = Dialog(context, R.style.Translucent_HALF)
        val binding = DialogPrivacyConfirmAgainBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        fitWidth(dialog)
        binding.agreeTextView.setOnClickListener {
            dialog.dismiss()
            agree()
        }
        // Closes the confirmation and the main dialog before reporting refusal.
        binding.refuseTextView.setOnClickListener {
            dialog.dismiss()
            dismiss()
            listener?.onRefuse()
        }
        dialog.show()
    }

    private fun agree() {
        dismiss()
        listener?.onAgree()
    }

    private fun fitWidth(dialog: Dialog) {
        // Width is the screen width minus 72dp; e.g. 1080px at density 3 gives 1080 - 216 = 864px,
        // leaving 36dp each side, while height wraps content.
        dialog.window?.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
