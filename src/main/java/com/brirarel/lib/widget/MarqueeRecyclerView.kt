/*
 * Auto-scrolls a marquee list by one item height every 2000 ms after setAdapter, with the runnable
 * rescheduling itself on each run.
 */
package com.brirarel.lib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MarqueeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var step = 0
    private val scroll = object : Runnable {
        override fun run() {
            smoothScrollBy(0, step)
            postDelayed(this, 2000)
        }
    }

    fun setAdapter(adapter: MarqueeAdapter<*, *>, itemHeight: Int) {
        step = itemHeight
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        // Clearing a pending run first stops repeated setAdapter calls from stacking loops that
        // would scroll several steps per tick.
        removeCallbacks(scroll)
        postDelayed(scroll, 2000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop when the view leaves the window; only another setAdapter call restarts
        // it.
        removeCallbacks(scroll)
    }
}
