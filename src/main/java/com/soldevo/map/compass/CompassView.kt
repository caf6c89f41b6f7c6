package com.soldevo.map.compass

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.brirarel.lib.util.UserInfoManager
import com.soldevo.map.R
import com.soldevo.map.util.RotationSoundUtil

/**
//1.设置变量和初始化。
//
//2.进行测量大小。
//
//3.设置指南针角度。
//
//4.绘制背景图像。
//
//5.绘制指南针的线条。
//
//6.进行触摸事件的监听和处理。
 */
class CompassView : View {
    private var compassBitmap: Bitmap? = null

    private val centerPoint = FloatArray(2)
    private var currentDegree = 0f
    private var compassRect = Rect()

    private val paint = Paint().apply {
        color = Color.parseColor("#FF4B4B")
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeWidth = SizeUtils.dp2px(1f).toFloat()
    }

    private val linePaint = Paint().apply {
        color = Color.parseColor("#FF4B4B")
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeWidth = SizeUtils.dp2px(1f).toFloat()
    }

    private var selfWidth = 0
    private var selfHeight = 0

    private val linePadding = SizeUtils.dp2px(4.5f).toFloat()

    private val rotateSoundUtil = RotationSoundUtil()

    var isLock = false

    /**
     * Chosen once at construction from the VIP state. 0 means no image, and resetCompass then uses
     * a blank bitmap. Setting it reloads the bitmap and redraws.
     */
    var compassResId  = if (UserInfoManager.isVip() ) R.mipmap.comp_back else 0
        set(value) {
            field = value
            resetCompass()
            invalidate()
        }

    /**
     * Set the rotation angle of the compass
     * @param degree The rotation angle of the compass
     */
    fun setDegree(degree: Float) {
        // While locked, incoming angles are dropped entirely, so neither the sound nor the drawn
        // angle changes until unlocked.
        if (isLock) {
            return
        }
        rotateSoundUtil.rotate(degree)
        currentDegree = degree
        invalidate()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Measure the size of the view
     * @param widthMeasureSpec The width measure spec
     * @param heightMeasureSpec The height measure spec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs on every measure pass, so the bitmap is reloaded each time the layout is measured.
        initSize()
    }

    /**
     * Set the alpha of the compass
     * @param alpha The alpha of the compass
     */
    override fun setAlpha(alpha: Float) {
        // Only the paint used for the bitmap gets the alpha, and super is not called, so the cross
        // lines keep full opacity. E.g. 0.5 gives 127.
        paint.alpha = (alpha * 255).toInt()
        invalidate()
    }

    /**
     * Initialize the size of the view
     */
    private fun initSize() {
        selfWidth = measuredWidth
        selfHeight = measuredHeight
        centerPoint[0] = selfWidth / 2.0f
        centerPoint[1] = selfHeight / 2.0f
        resetCompass()
    }

    /**
     * Reset the compass
     */
    private fun resetCompass() {
        compassBitmap = if (compassResId == 0) {
            // Transparent ARGB_8888 bitmap of 1400×1400 px, about 7.8 MB (1400 × 1400 × 4 bytes).
            Bitmap.createBitmap(1400, 1400, Bitmap.Config.ARGB_8888)
        } else {
            // Throws if the resource cannot be decoded into a bitmap.
            ImageUtils.getBitmap(compassResId)!!
        }

        compassBitmap?.let { bitmap ->
            // The source rect covers the whole bitmap, so onDraw stretches all of it into the
            // scaled view bounds.
            compassRect = Rect(0, 0, bitmap.width, bitmap.height)
        }
    }

    /**
     * Handle the touch event
     * @param event The touch event
     * @return True if the event was handled, false otherwise
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only pinch gestures are handled here. The detector's return value decides whether the
        // view keeps receiving the gesture.
        return scaleGestureDetector.onTouchEvent(event)
    }

    private var scaleFactor = 1f
    private var scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())

    /**
     * The scale listener
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            LogUtils.e("scaleFactor: ${detector.scaleFactor}")
            scaleFactor *= detector.scaleFactor
            // Clamps the accumulated zoom to 0.2–2.0, e.g. 1.5 × 1.6 = 2.4 becomes 2.0.
            scaleFactor = Math.max(0.2f, Math.min(scaleFactor, 2.0f))
            invalidate() // Redraw the view
            return true
        }
    }

    /**
     * Draw the compass
     * @param canvas The canvas to draw on
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 检查 compassBitmap 是否为 null
        val compassBitmap = compassBitmap ?: return
        // 创建 RectF（水平矩形表面）表示 View 的范围
        val viewRect = RectF(
            /* left = */ 0f,
            /* top = */ 0f,
            /* right = */ selfWidth.toFloat(),
            /* bottom = */ selfHeight.toFloat()
        )
        // 创建矩阵，并缩放
        val matrix = Matrix().apply {
            postScale(
                /* sx = */ scaleFactor,
                /* sy = */ scaleFactor,
                /* px = */ centerPoint[0],
                /* py = */ centerPoint[1]
            )
            // Scales the view bounds about the center: a 1000 px wide view at 0.5 maps to 250–750.
            mapRect(viewRect)
        }

        // 绘制背景
        // 保存当前的画布状态
        val saveCount = canvas.save()
        // 围绕 View 的中心旋转画布
        canvas.rotate(currentDegree, centerPoint[0], centerPoint[1])
        // Restoring in finally keeps the rotation off the cross lines, which stay fixed while the
        // dial turns.
        try {
            // 绘制背景图
            canvas.drawBitmap(compassBitmap, compassRect, viewRect, paint)
        } finally {
            // 恢复画布到指定的保存计数
            canvas.restoreToCount(saveCount)
        }

        // 绘制指南针线条
        val centerShowSize = selfWidth * scaleFactor
        // 计算线条之间的间隔
        val lineGap = linePadding * scaleFactor
        // 左右绘制线条
        // 计算线条的 x 坐标
        var lineX = (selfWidth - centerShowSize) / 2f + lineGap // 从左边开始绘制线条，加上间隔
        var startPointY = centerPoint[1]
        // The line length follows the scaled view width minus a gap at each end. At width 1000 and
        // scale 0.5, the horizontal line spans 250 + gap to 750 − gap.
        var endPointX = (selfWidth + centerShowSize) / 2f - lineGap // 到右边结束绘制线条，减去间隔
        // 绘制水平线条
        canvas.drawLine(
            /* startX = */ lineX,
            /* startY = */ startPointY,
            /* stopX = */ endPointX,
            /* stopY = */ startPointY,
            /* paint = */ linePaint
        )

        // 准备绘制垂直线条
        val startPointX = centerPoint[0]// 垂直线条的 x 坐标
        // 计算垂直线条的 y 坐标
        val lineY =
            (selfHeight - centerShowSize) / 2f + lineGap // 从顶部开始绘制线条，加上间隔

        // Also derived from the width, so the vertical line is as long as the horizontal one even
        // when the view is not square.
        val endPointY =
            (selfHeight + centerShowSize) / 2f - lineGap // 到底部结束绘制线条，减去间隔

        // 绘制垂直线条
        canvas.drawLine(startPointX, lineY, startPointX, endPointY, linePaint)
    }
}
