/*
 * Shows a back-confirmation dialog with two actions: the refuse image dismisses it and runs
 * onBack, and the open view dismisses it and runs onRecharge.
 */
package com.soldevo.map.recharge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.soldevo.map.databinding.DialogGuideRechargeBackBinding

class BackDialog(
    context: Context,
    private val onBack: () -> Unit, private val onRecharge: () -> Unit,
) :
    Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDataBind: DialogGuideRechargeBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBind = DialogGuideRechargeBackBinding.inflate(layoutInflater)
        setContentView(mDataBind.root)
        window?.apply {
            attributes = attributes?.also {
                // Leaves 72dp of total horizontal space; for example, a 1080px screen at density 3
                // gives 1080 - 216 = 864px.
                it.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
            }
        }
        mDataBind.refuseImageView.setOnClickListener {
            // Dismissing before the callback closes the dialog even if the callback opens a new
            // screen or throws.
            dismiss()
            onBack()
        }
        mDataBind.openView.setOnClickListener {
            dismiss()
            onRecharge()
        }
    }
}
