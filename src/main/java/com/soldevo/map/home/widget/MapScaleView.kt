/*
 * Turns a vertical drag of a thumb image into zoom events for a map listener. ViewDragHelper runs
 * drags inside scaleLayout. onLayout records the thumb's rest position, which bounds the drag and
 * scales the reported factor. Pinned at either end, a coroutine keeps sending growing zoom values.
 * On release the thumb settles back through computeScroll and End is sent, while a background line
 * shows on press and hides two seconds after lift.
 */
package com.soldevo.map.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.customview.widget.ViewDragHelper
import com.soldevo.map.databinding.LayoutMapScaleViewBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class MapScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val mDatabind = LayoutMapScaleViewBinding.inflate(LayoutInflater.from(context))
    private lateinit var mViewDragHelper: ViewDragHelper
    private val defaultPoint = IntArray(2)

    /**
     * Receives Start, Dragging and End events; when null, the thumb still drags but nothing is
     * reported.
     */
    var onScaleListener: ((ScaleMapEvent) -> Unit)? = null

    private var autoJob: Job? = null
    /**
     * target sets direction: 1 at the top, -1 at the bottom. After 500 ms, scale grows by 0.04
     * every 20 ms and passes 1 after 26 ticks. It then sends Start and restarts from 0, which
     * gives repeated zoom steps.
     */
    private fun continueScale(target: Int) {
        // Position callbacks keep arriving while the thumb is pinned at an end, so only one loop
        // is started.
        if (autoJob?.isActive == true) return
        onScaleListener?.invoke(ScaleMapEvent(ScaleState.Start, 0f))
        // This runs on Main, since the listener moves the map.
        autoJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            delay(500)
            var scale = 0f
            val speed = 0.04f
            while (true) {
                delay(20)
                scale += speed
                if (scale > 1) {
                    onScaleListener?.invoke(ScaleMapEvent(ScaleState.Start, 0f))
                    scale = 0f
                }
                onScaleListener?.invoke(ScaleMapEvent(ScaleState.Dragging, scale * target))
            }
        }
    }

    private fun stopAutoScale() {
        if (autoJob?.isActive == true) {
            autoJob?.cancel()
            autoJob = null
        }
    }

    init {
        addView(mDatabind.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The line starts collapsed; showBgLine grows it to full height.
        mDatabind.lineView.scaleY = 0f
        mViewDragHelper = ViewDragHelper.create(mDatabind.scaleLayout, 1f, object : ViewDragHelper.Callback() {
            // Only ImageView children of scaleLayout can be grabbed.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child is ImageView
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // Limits the thumb to between 0 and twice its rest top, so the rest point sits
                // mid-range; a rest top of 100 allows 0 to 200.
                return min(max(top, 0), defaultPoint[1] * 2)
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                stopAutoScale()
                // The settle runs over later frames, driven by continueSettling in computeScroll.
                mViewDragHelper.settleCapturedViewAt(defaultPoint[0], defaultPoint[1])
                invalidate()
                onScaleListener?.invoke(ScaleMapEvent(ScaleState.End, 0f))
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                val state = mViewDragHelper.viewDragState
                // This skips the settling movement after release, so it reports no drag values.
                if (state == ViewDragHelper.STATE_DRAGGING) {
                    if (top == 0 || top == defaultPoint[1] * 2) {
                        //已经贴到顶或底了，持续不断缩放
                        continueScale(if (top != 0) {
                            -1
                        }else{
                            1
                        })
                    }else{
                        //正常拖动，停止自动缩放
                        stopAutoScale()
                        // The factor is 1 at the top, 0 at rest and -1 at the bottom; with rest
                        // 100 and top 50 it is (100-50)/100 = 0.5.
                        onScaleListener?.invoke(ScaleMapEvent(ScaleState.Dragging, (defaultPoint[1] - top) * 1f / defaultPoint[1]))
                    }

                }
            }
        })
    }

    override fun computeScroll() {
        super.computeScroll()
        // Keeps redrawing until the settle animation reaches the rest point.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The rest position is reread after each layout pass; the clamp and the drag factor both
        // depend on it.
        defaultPoint[0] = mDatabind.scaleTapImageView.left
        defaultPoint[1] = mDatabind.scaleTapImageView.top
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mViewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper.processTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            //显示缩放条
            onScaleListener?.invoke(ScaleMapEvent(ScaleState.Start, 0f))
            showBgLine()
        } else if (event.action == MotionEvent.ACTION_UP) {
            //隐藏缩放条
            hideBgLine()
        }
        // Consuming every event lets later move and up events reach the drag helper.
        return true
    }

    private var hideJob: Job? = null
    private var bgLineShow = false
    private fun showBgLine() {
        // Cancels a pending hide, so a new press keeps the line visible.
        hideJob?.cancel()
        if (bgLineShow) {
            return
        }
        bgLineShow = true
        // Starting from the current scaleY lets an interrupted animation carry on without a jump.
        val animator = ValueAnimator.ofFloat(mDatabind.lineView.scaleY, 1f)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            mDatabind.lineView.scaleY = it.animatedValue as Float
        }
        animator.start()
    }

    private fun hideBgLine() {
        hideJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            // The line stays visible for two seconds after the finger lifts.
            delay(2000)
            bgLineShow = false
            val animator = ValueAnimator.ofFloat(mDatabind.lineView.scaleY, 0f)
            animator.duration = 300
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                mDatabind.lineView.scaleY = it.animatedValue as Float
            }
            animator.start()
        }
    }
}
