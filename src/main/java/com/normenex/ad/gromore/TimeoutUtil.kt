/*
 * Runs a callback on the main thread after a fixed delay unless it is cancelled first. start and
 * cancel use the same Runnable instance so that removeCallbacks can find the pending post; calling
 * start twice posts it twice.
 */
package com.normenex.ad.gromore

import android.os.Handler
import android.os.Looper

class TimeoutUtil(private val timeoutMs: Long, private val onTimeout: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val task = Runnable { onTimeout() }

    fun start() {
        handler.postDelayed(task, timeoutMs)
    }

    fun cancel() {
        handler.removeCallbacks(task)
    }
}
