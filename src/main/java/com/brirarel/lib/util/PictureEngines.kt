/*
 * Supplies the picture-selector library with the engines it calls while picking: Glide loading,
 * cropping, compression and copying into the app sandbox. The library drives each step, and an
 * engine answers through the callback or activity result it is handed, not by a return value. The
 * compression and sandbox engines report each output under a key taken from its source, so the
 * library can match results to inputs.
 */
package com.brirarel.lib.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.File

class GlideEngine private constructor() : ImageEngine {

    companion object {
        fun createGlideEngine() = GlideEngine()
    }

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // Glide decodes at the given size instead of the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) = loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) = loadImage(context, url, imageView)

    override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

    override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()
}

class ImageFileCropEngine(private val width: Int, private val height: Int) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        // The whole source image is decoded into memory before scaling.
        val bitmap = fragment.requireContext().contentResolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
        File(destinationUri.path!!).outputStream().use {
            // extractThumbnail scales and center-crops to exactly width by height. For example, a
            // 1000x500 source with a 200x200 target scales to 400x200 and keeps the middle square.
            // The result is written as JPEG at quality 90.
            ThumbnailUtils.extractThumbnail(bitmap, width, height).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Calling the fragment's onActivityResult directly with RESULT_OK and EXTRA_OUTPUT
        // delivers the result as a crop screen would, without launching one.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri))
    }
}

class LubanCompressFileEngine(private val ignoreKb: Int) : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        source.forEach { uri ->
            val key = if (uri.scheme == ContentResolver.SCHEME_CONTENT) uri.toString() else uri.path
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // Files at or below the threshold report a null result. With ignoreKb 100, a
            // 102400-byte file is skipped and 102401 bytes is compressed.
            if (bytes.size <= ignoreKb * 1024) return@forEach call.onCallback(key, null)
            // nanoTime keeps file names distinct within one batch.
            val file = File(context.cacheDir, "compress_${System.nanoTime()}.jpg")
            // Re-encoding at quality 80 always writes JPEG, whatever the source format.
            file.outputStream().use { BitmapFactory.decodeByteArray(bytes, 0, bytes.size).compress(Bitmap.CompressFormat.JPEG, 80, it) }
            call.onCallback(key, file.absolutePath)
        }
    }
}

class ZZSandboxEngine : UriToFileTransformEngine {

    /**
     * The copy runs on the calling thread, and its path is reported under the source path as key.
     */
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener) =
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
}
