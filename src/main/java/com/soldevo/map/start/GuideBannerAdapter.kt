/*
 * Binds each media path to a banner page and shows either a PAG animation or a looping VideoView.
 * The choice depends on the path's suffix. Loaded PAG compositions are cached by path, so
 * rebinding reuses them and restarts them from time zero.
 */
package com.soldevo.map.start

import android.view.View
import android.widget.VideoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soldevo.map.R
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

class GuideBannerAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    layoutResId = R.layout.item_guide_banner
) {
    /**
     * Keyed by asset path; it lives as long as the adapter.
     */
    private val pagFileCache = mutableMapOf<String, PAGComposition>()
    override fun convert(holder: BaseViewHolder, item: String) {
        val videoView = holder.getView<VideoView>(R.id.banner_videoView)
        val pagView = holder.getView<PAGView>(R.id.banner_pagView)
        // "风水罗盘.pag" takes the PAG branch; the android.resource URI takes the video branch.
        if (item.endsWith("pag")) {
            videoView.visibility = View.GONE
            pagView.visibility = View.VISIBLE
            pagView.post {
                val pagFile = pagFileCache.getOrPut(item) {
                    PAGFile.Load(pagView.context.assets, item)
                }
                pagFile?.setCurrentTime(0)
                pagView.setComposition(pagFile)
                // A repeat count of 0 makes the PAG animation loop indefinitely.
                pagView.setRepeatCount(0)
                pagView.setScaleMode(2)
                pagView.play()
            }
        } else {
            pagView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            // Stopping first keeps a recycled holder from continuing its earlier video.
            videoView.stopPlayback()
            videoView.setVideoPath(item)
            // Restarting on completion makes the video loop.
            videoView.setOnCompletionListener {
                it.start()
            }
            videoView.start()
        }
    }
}
