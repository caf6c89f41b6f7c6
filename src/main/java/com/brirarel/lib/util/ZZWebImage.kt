/*
 * Loads an image URL with Glide, either into an ImageView with the default avatar on error, or
 * into a target that hands the drawable to a listener.
 */
package com.brirarel.lib.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.brirarel.lib.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ZZWebImage {

    interface ImageLoadingListener {
        fun end(drawable: Drawable)
    }

    fun display(imageView: ImageView, url: String?, listener: ImageLoadingListener? = null) {
        val request = Glide.with(imageView).load(url)
        if (listener == null) {
            request.error(R.mipmap.icon_default_avatar).into(imageView)
            return
        }
        request.into(object : CustomTarget<Drawable>() {
            // With a listener the view itself is never set; imageView only ties the load to its
            // lifecycle, and a failed load produces no callback.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = listener.end(resource)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
