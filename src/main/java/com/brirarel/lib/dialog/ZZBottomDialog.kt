/*
 * Dialog base whose setView sets the content, then stretches the window to full width, wraps its
 * height and pins it to the bottom edge.
 */
package com.brirarel.lib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

open class ZZBottomDialog(context: Context, theme: Int) : Dialog(context, theme) {

    fun setView(view: View) {
        setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}
