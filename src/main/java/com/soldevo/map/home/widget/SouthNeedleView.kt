/*
 * Draws a compass dial whose tick ring, degree labels and direction labels turn by the angle last
 * passed to setDegree. onMeasure derives the centre, the ring rectangle and the two label start
 * points from the measured size, and onDraw reads all of them, so the geometry is only meaningful
 * after the first measure. setDegree stores the angle, passes it to a sound helper and asks for a
 * redraw. One Paint serves every drawing step, so each step sets its own colour, style and stroke
 * width before it draws.
 */
package com.soldevo.map.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.soldevo.map.R
import com.soldevo.map.util.RotationSoundUtil

/**
 * 指南针
 */
class SouthNeedleView :
    View {

    /**
     * Null until the first measure; onDraw skips the ring while it is null.
     */
    private var ovalRectF: RectF? = null
    private var selfWidth: Int = 0
    private var selfHeight: Int = 0
    private val centerPoint = FloatArray(2)//中心点坐标
    private val ovalRadius = SizeUtils.dp2px(90f)//圆的半径
    private val ovalWidth = SizeUtils.dp2px(15f).toFloat()//圆环的宽度
    private val centerLineWidth = SizeUtils.dp2px(160f).toFloat()//圆左右两条线的总宽度
    private val bigScaleWidth = SizeUtils.dp2px(4f).toFloat()//大刻度宽度
    private val normalScaleWidth = SizeUtils.dp2px(1f).toFloat()//小刻度宽度
    private val scaleOutRadius = SizeUtils.dp2px(132f).toFloat()//刻度外半径
    private val scaleInRadius = SizeUtils.dp2px(110f).toFloat()//刻度内半径
    /**
     * Clockwise degrees applied around the centre to the lines, ticks, indicator and every label;
     * only setDegree changes it.
     */
    private var currentDegree: Float = 0f//当前旋转角度
    private val directionStartPoint = FloatArray(2)//方向绘制起始点坐标
    private val degreeStartPoint = FloatArray(2)//角度绘制起始点坐标
    private val degreeTextList = listOf("0", "30", "60", "90", "120", "150", "180", "210", "240", "270", "300", "330")
    private val directionTextList = listOf("北", "东", "南", "西")
    private val indicatorBitmap = ImageUtils.getBitmap(R.mipmap.icon_needle_direction_indicator)
    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        isAntiAlias = true
        textSize = SizeUtils.sp2px(14f).toFloat()
    }

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The geometry is recomputed on every measure, so a size change moves the centre and label
     * points before the next draw.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initDegree()
    }

    private fun initDegree() {
        selfWidth = this.measuredWidth
        selfHeight = this.measuredHeight

        centerPoint[0] = selfWidth / 2f
        centerPoint[1] = selfHeight / 2f


        // A 180dp square, twice the 90dp radius, shifted so its centre lands on the view centre;
        // for a 300dp wide view the centre is at 150dp and the ring spans 60dp to 240dp across.
        ovalRectF = RectF(
            0f, 0f,
            SizeUtils.dp2px(180f).toFloat(),
            SizeUtils.dp2px(180f).toFloat()
        )
        val matrix = Matrix()
        matrix.setTranslate(centerPoint[0] - ovalRadius, centerPoint[1] - ovalRadius)
        matrix.mapRect(ovalRectF)


        // Both start points sit straight above the centre, 90dp up (on the ring) for direction
        // labels and 150dp up for degree labels; onDraw rotates them about the centre to place
        // each label.
        directionStartPoint[0] = centerPoint[0]
        directionStartPoint[1] = centerPoint[1] - ovalRadius
        degreeStartPoint[0] = centerPoint[0]
        degreeStartPoint[1] = centerPoint[1] - SizeUtils.dp2px(150f)
    }

    private val rotateSoundUtil = RotationSoundUtil()

    /**
     * Takes degrees; the sound helper receives the angle before the redraw is requested.
     */
    fun setDegree(degree: Float) {
        rotateSoundUtil.rotate(degree)
        this.currentDegree = degree
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reset each time because the previous draw ended with the dark direction-label colour.
        paint.color = Color.WHITE
        ovalRectF?.let {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = ovalWidth
            canvas.drawOval(it, paint)
        }

        paint.style = Paint.Style.FILL

        //绘制中心线及图标
        paint.strokeWidth = normalScaleWidth
        // Everything up to restoreToCount turns with currentDegree; the finally block undoes both
        // this rotation and the full turn added by the tick loop, even if a draw call throws.
        val saveCount = canvas.save()
        canvas.rotate(currentDegree, centerPoint[0], centerPoint[1])
        try {
            canvas.drawLine(
                (selfWidth - centerLineWidth) / 2,
                centerPoint[1],
                (selfWidth + centerLineWidth) / 2,
                centerPoint[1],
                paint
            )
            canvas.drawLine(
                centerPoint[0],
                (selfHeight - centerLineWidth) / 2,
                centerPoint[0],
                (selfHeight + centerLineWidth) / 2,
                paint
            )
            // The indicator is scaled into an 8dp wide strip lying 2dp to 9dp outside the tick
            // ring, at the top of the rotated dial.
            canvas.drawBitmap(
                indicatorBitmap,
                Rect(0, 0, indicatorBitmap.width, indicatorBitmap.height),
                RectF(
                    centerPoint[0] - SizeUtils.dp2px(4f),
                    centerPoint[1] - scaleOutRadius - SizeUtils.dp2px(9f),
                    centerPoint[0] + SizeUtils.dp2px(4f),
                    centerPoint[1] - scaleOutRadius - SizeUtils.dp2px(2f)
                ),
                paint
            )
            // 120 ticks 3 degrees apart cover 360 degrees; every tenth tick, at 0, 30, ..., 330
            // degrees, is thick, matching the twelve degree labels.
            for (i in 0 until 120) {
                if (i % 10 == 0) {
                    paint.strokeWidth = bigScaleWidth
                } else {
                    paint.strokeWidth = normalScaleWidth
                }
                canvas.drawLine(
                    centerPoint[0],
                    centerPoint[1] - scaleOutRadius,
                    centerPoint[0],
                    centerPoint[1] - scaleInRadius,
                    paint
                )
                canvas.rotate(3f, centerPoint[0], centerPoint[1])
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }

        // Only the anchor point is rotated, not the canvas, so the text stays upright while it
        // circles the centre; label i lands i * 30 degrees clockwise from the top plus the current
        // angle.
        degreeTextList.forEachIndexed { index, s ->
            val matrix = Matrix()
            matrix.setRotate(
                currentDegree + index * 30f,
                centerPoint[0],
                centerPoint[1]
            )
            val dstDegreePoint = FloatArray(2)
            matrix.mapPoints(dstDegreePoint, degreeStartPoint)
            // The text is centred on the mapped point, horizontally by half its measured width and
            // vertically through getTextBaseLineY.
            canvas.drawText(
                s,
                dstDegreePoint[0] - paint.measureText(s) / 2,
                getTextBaseLineY(dstDegreePoint[1], paint),
                paint
            )
        }

        paint.color = Color.parseColor("#333333")
        // Four labels 90 degrees apart on the ring itself, the first at the top when the angle is
        // zero.
        directionTextList.forEachIndexed { index, s ->
            val matrix = Matrix()
            matrix.setRotate(
                currentDegree + index * 90f,
                centerPoint[0],
                centerPoint[1]
            )
            val dstPoint = FloatArray(2)
            matrix.mapPoints(dstPoint, directionStartPoint)
            canvas.drawText(
                s,
                dstPoint[0] - paint.measureText(s) / 2,
                getTextBaseLineY(dstPoint[1], paint),
                paint
            )
        }
    }


    /**
     * Turns a wanted vertical centre into a baseline; top is negative, so with top -40 and bottom
     * 10 the result is centerY + 15, and the text then spans centerY - 25 to centerY + 25.
     */
    private fun getTextBaseLineY(centerY: Float, textPaint: Paint): Float {
        textPaint.apply {
            return centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top
        }
    }

    /**
     * The view never calls this itself, so its owner must call it to release the sound helper.
     */
    fun release() {
        rotateSoundUtil.release()
    }

}
