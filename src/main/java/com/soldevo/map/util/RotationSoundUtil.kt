/*
 * Plays a short click from a bundled raw sound each time a rotation angle moves into a new
 * 10-degree tick. rotate checks the tick against the last one sounded and calls playOnce, which
 * only plays once the pool reports the sound loaded. release frees the pool.
 */
package com.soldevo.map.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.blankj.utilcode.util.Utils
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RotationSoundUtil {

    private var soundPool: SoundPool = SoundPool.Builder().apply {
        setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_SYSTEM).build())
        // At most five clicks sound at once, and further plays stop the lowest-priority stream.
        setMaxStreams(5)
    }.build()

    private var loadComplete = false
    private var currentSoundAngle = 0f
    private var scaleAngle = 10f // 每个刻度度数
    private var soundId = soundPool.load(Utils.getApp(), com.soldevo.map.R.raw.sound_rotate, 1)
    private var playTimes = 0

    init {
        soundPool.setOnLoadCompleteListener { _, _, _ ->
            loadComplete = true
        }
    }

    fun rotate(angle: Float) {
        // Truncates toward zero, so 23.5 gives 20, and both 5 and -5 give 0.
        val tickAngle = (angle / scaleAngle).toInt() * scaleAngle
        if (tickAngle != currentSoundAngle) {
            if (abs((angle - currentSoundAngle)) >= 1) {
                currentSoundAngle = tickAngle
                playOnce()
            }
        }
    }

    private fun playOnce() {
        // rotate has already recorded the tick before this check, so a tick reached before loading
        // finishes stays silent.
        if (loadComplete) {
            val handler = CoroutineExceptionHandler { coroutineContext, throwable -> }
            CoroutineScope(handler).launch {
                withContext(Dispatchers.IO) {
                    // A rising priority lets the newest click displace older ones when all streams
                    // are busy.
                    soundPool.play(soundId, 1f, 1f, ++playTimes, 0, 1f)
                }
            }
        }
    }

    fun release() {
        soundPool.release()
    }

}
