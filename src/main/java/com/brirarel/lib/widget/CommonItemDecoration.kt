/*
 * Draws a one-pixel divider in line_color under each RecyclerView row that DecorationView allows.
 * getItemOffsets reserves that pixel and onDraw paints into it, so both ask needDrawLine for the
 * same position. Subclasses may inset each line from the left and right per position.
 */
package com.brirarel.lib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.brirarel.lib.R

class CommonItemDecoration private constructor(private val decorationView: DecorationView) : RecyclerView.ItemDecoration() {

    open class DecorationView {
        open fun getPaddingLeft(position: Int) = 0
        open fun getPaddingRight(position: Int) = 0
        open fun needDrawLine(position: Int) = true
    }

    companion object {
        fun createVertical(decorationView: DecorationView) = CommonItemDecoration(decorationView)
    }

    private val paint = Paint().apply { color = ColorUtils.getColor(R.color.line_color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, such as ones being removed, report -1 and get no
        // space.
        if (position >= 0 && decorationView.needDrawLine(position)) outRect.bottom = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position < 0 || !decorationView.needDrawLine(position)) continue
            // For example, a row spanning x 0 to 1080 with left padding 48 draws from 48 to 1080,
            // filling the pixel just below the row.
            c.drawRect((view.left + decorationView.getPaddingLeft(position)).toFloat(), view.bottom.toFloat(),
                (view.right - decorationView.getPaddingRight(position)).toFloat(), view.bottom + 1f, paint)
        }
    }
}
