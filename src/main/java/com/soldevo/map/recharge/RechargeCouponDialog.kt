/*
 * Shows a full-screen coupon dialog. Tapping the receive view records the claim and runs the
 * caller's callback, then animates the coupon away and dismisses the dialog when the animation
 * ends.
 */
package com.soldevo.map.recharge

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.brirarel.lib.R
import com.soldevo.map.databinding.DialogRechargeCouponBinding

class RechargeCouponDialog(activity: Activity, private val y: Int, private val onReceive: () -> Unit) :
    Dialog(activity, R.style.Translucent_HALF) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRechargeCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.receiveView.setOnClickListener {
            AppRechargeViewModel.saveReceive()
            onReceive()
            // The coupon flies down onto the pay button, whose top is at y in the window.
            val coupon = binding.receiveCouponImageView
            val location = IntArray(2)
            // The position is read before the receive view is hidden. With y 1800, a top of 600
            // and a height of 200, the shift is 1800 - 600 - 100 = 1100, so the coupon's centre
            // ends at y while it shrinks to a fifth and fades.
            coupon.getLocationInWindow(location)
            binding.receiveView.visibility = View.GONE
            coupon.animate().translationY((y - location[1] - coupon.height / 2).toFloat())
                .scaleX(0.2f).scaleY(0.2f).alpha(0f).setDuration(300L).withEndAction { dismiss() }
        }
    }
}
