/*
 * Shows a dialog with two buttons. One only closes it, and the other closes it and then opens the
 * system GPS settings screen. The window width is set after the content view is in place, based on
 * the screen width.
 */
package com.soldevo.map.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R
import com.soldevo.map.databinding.DialogGuide2LocationSettingBinding
import com.soldevo.map.util.GPSUtil

class Guide2GPSSettingDialog(context: Context) : Dialog(context, R.style.Translucent_HALF) {
    private lateinit var mDatabind: DialogGuide2LocationSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogGuide2LocationSettingBinding.inflate(layoutInflater)
        setContentView(mDatabind.root)

        window?.apply {
            setAttributes(attributes.apply {
                // This leaves 84dp of total horizontal margin. For example, a 1080px-wide screen
                // at density 3 gives 1080 - 252 = 828px.
                width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(84f)
            })
        }

        mDatabind.openTextView.setOnClickListener {
            dismiss()
            // Uses the owner activity if one was set; otherwise it falls back to the top activity
            // from ActivityUtils.
            GPSUtil.openGPSSetting((ownerActivity ?: ActivityUtils.getTopActivity())!!)
        }
        mDatabind.closeTextView.setOnClickListener { dismiss() }
    }
}
