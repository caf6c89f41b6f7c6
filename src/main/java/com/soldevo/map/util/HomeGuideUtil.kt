/*
 * Shows a one-time, full-screen swipe-up guide over the given container and reports through
 * onDismiss how it ended. The preferences flag is set the first time the guide is requested, so
 * the guide will not appear again even if this one is never swiped away.
 */
package com.soldevo.map.util

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.widget.load
import com.soldevo.map.databinding.HomeGuideUpSlideBinding
import kotlin.math.abs

object HomeGuideUtil {

    fun showGuideView(viewGroup: ViewGroup, inflater: LayoutInflater, onDismiss: (Boolean) -> Unit) {
        // onDismiss(false) means the guide was skipped; true is passed only after a successful
        // swipe.
        if (hasRemind()) {
            onDismiss(false)
            return
        }
        val binding = HomeGuideUpSlideBinding.inflate(inflater)
        binding.lottieView.setOnTouchListener(object : View.OnTouchListener {
            private val downPoint = floatArrayOf(0f, 0f)
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return true
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downPoint[0] = event.x
                        downPoint[1] = event.y
                    }

                    MotionEvent.ACTION_UP -> {
                        // Dismisses only for a mostly vertical, upward swipe longer than 100dp.
                        // For example, at 3px per dp, a drag from y 1500 to y 1150 with 20px of
                        // sideways movement travels 350px, which is over the 300px limit.
                        if (abs(event.x - downPoint[0]) < abs(event.y - downPoint[1]) && downPoint[1] - event.y > SizeUtils.dp2px(
                                100f
                            )
                        ) {
                            viewGroup.removeView(binding.root)
                            onDismiss(true)
                        }
                    }
                }
                // Consuming every event keeps touches from reaching the views under the guide.
                return true
            }

        })
        viewGroup.addView(
            binding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        binding.lottieView.load("上滑查看更多.pag", autoPlay = true)
    }

    private fun hasRemind(): Boolean {
        // Returns the old flag but sets it to true when it was false, so only the first call
        // returns false.
        val spUtils = SPUtils.getInstance("homeGuideConfig")
        val slideHasShow = spUtils.getBoolean("slideHasShow", false)
        if (!slideHasShow) {
            spUtils.put("slideHasShow", true, true)
        }
        return slideHasShow
    }
}
