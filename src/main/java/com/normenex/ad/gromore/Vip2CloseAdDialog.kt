/*
 * A dialog whose only content is a label padded by 48 pixels on every side. Tapping the label runs
 * the caller's close callback first and then dismisses the dialog.
 */
package com.normenex.ad.gromore

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

class Vip2CloseAdDialog(activity: Activity, onClose: () -> Unit) : Dialog(activity) {
    init {
        setContentView(TextView(activity).apply {
            text = "关闭广告"
            setPadding(48, 48, 48, 48)
            setOnClickListener {
                onClose()
                dismiss()
            }
        })
    }
}
