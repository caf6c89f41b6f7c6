/*
 * Shows a two-button dialog: refuse dismisses it and runs onBack, and buy dismisses it and runs
 * onRecharge.
 */
package com.soldevo.map.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.soldevo.map.databinding.DialogRechargeBackWithoutCouponBinding

class WithoutCouponBackDialog(context: Context, private val onBack: () -> Unit, private val onRecharge: () -> Unit) :
    Dialog(context, R.style.Translucent_HALF) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRechargeBackWithoutCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Leaves 36dp on each side: on a 1080px screen at density 3, the width is 1080 - 216 =
        // 864px.
        window?.apply { attributes = attributes.also { it.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f) } }
        binding.refuseView.setOnClickListener {
            dismiss()
            onBack()
        }
        binding.buyView.setOnClickListener {
            dismiss()
            onRecharge()
        }
    }
}
