/*
 * Toggle view that draws a pill-shaped track, theme_color when checked and light gray otherwise,
 * with a white knob at the matching end. Clicks flip the state through setChecked, which calls the
 * listener only on a real change and only when notify is true.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.R

class SwitchButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener { setChecked(!checked) }
    }

    fun setChecked(checked: Boolean) = setChecked(checked, true)

    fun setChecked(checked: Boolean, notify: Boolean) {
        // An unchanged value returns early, so there are no duplicate listener calls or redraws.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        if (notify) listener?.onCheckedChanged(this, checked)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        paint.color = if (checked) ColorUtils.getColor(R.color.theme_color) else Color.LTGRAY
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        paint.color = Color.WHITE
        // The knob centre sits one radius from the chosen end: a 100x40 view has r 20, so the knob
        // centre is at x 80 when checked. The knob radius is 20 minus 2dp.
        canvas.drawCircle(if (checked) width - r else r, r, r - SizeUtils.dp2px(2f), paint)
    }
}
