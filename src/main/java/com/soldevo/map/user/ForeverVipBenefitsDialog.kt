/*
 * Shows the benefits layout in a dialog styled Translucent_HALF. The dialog is sized to the screen
 * width less 72 dp, and tapping its acknowledge text closes it.
 */
package com.soldevo.map.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.soldevo.map.databinding.DialogForeverVipBenefitsBinding

class ForeverVipBenefitsDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogForeverVipBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The width is set after setContentView so that it applies to the window just created, and
        // the height keeps the window's default. For example, a 1080 px screen at density 3 gives
        // 1080 − 216 = 864 px.
        window?.apply { attributes = attributes.also { it.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f) } }
        binding.iKnowTextView.setOnClickListener { dismiss() }
    }
}
