/*
 * Saves a file into the shared downloads area, finds a saved download again in MediaStore, reads a
 * content Uri's display name and opens a file path in another app. On Android Q and later,
 * writeToDownload inserts a MediaStore.Downloads row and streams the bytes into it with no
 * permission prompt. On older versions it first asks for storage permission and then copies the
 * file directly under the external storage root. Both write paths use the same savePath folder,
 * which is resolved once and then shared. getFileUri looks up a "folder/name" path in MediaStore
 * by splitting it at the last slash.
 */
package com.brirarel.lib.util

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.InputStream

/**
 * 项目功能：保存文件到系统下载目录
 *
 */
object DownloadUtils {

    /**
     * Computed from savePathSupplier on first access and cached, so both write branches always use
     * the same relative folder.
     */
    private val savePath: String by lazy { savePathSupplier() }

    fun writeToDownload(
        srcFile: File,
        fileName: String,
        onSave: (path: String) -> Unit,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The source stream is handed over and closed by the private overload once the copy is
            // done.
            val path = writeToDownload(fileName, srcFile.inputStream())
            onSave(path)
        } else {
            // onSave runs only from onGranted, so when permission is denied the caller gets no
            // callback at all.
            ZZPermissionUtil.requestPermission(
                Permission.存储权限,
                tips = "我们需要您授予文件存储权限，才能保存文件到您的磁盘中，下载成功后，您可以随时查看不再消耗流量",
                callback = object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // 低版本直接复制到公共存储目录
                        val destFile = File(Environment.getExternalStorageDirectory(), "$savePath/$fileName")
                        // Creates missing parent folders so copyTo can write. The true flag
                        // overwrites an existing file of the same name.
                        destFile.parentFile?.mkdirs()
                        srcFile.copyTo(destFile, true)
                        onSave(destFile.absolutePath)
                    }

                    override fun onDenied() {
                    }
                }
            )
        }
    }

    private fun writeToDownload(
        fileName: String,
        inputStream: InputStream,
    ): String {
        val app = Utils.getApp()
        val contentValues = ContentValues()
        // RELATIVE_PATH places the new row under savePath, and DISPLAY_NAME becomes the visible
        // file name.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, savePath)
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        val uri = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        val outputStream = app.contentResolver.openOutputStream(uri!!)!!
        inputStream.use { input ->
            outputStream.buffered().use { output ->
                val buffer = ByteArray(1024)
                var length: Int
                // also stores each read count before the -1 test. For example, 2500 bytes are
                // written as 1024, 1024 and 452 bytes, and then the read returns -1.
                while (input.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }
            }
        }
        // Turns the MediaStore Uri back into a filesystem path, so both branches report a plain
        // path to onSave.
        return UriUtils.uri2File(uri).absolutePath
    }

    /**
     * Returns an empty string when the query yields no cursor, no row or no name.
     */
    fun getFileName(context: Context, uri: Uri): String {
        return context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.Media.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            // moveToFirst is false when the query returns no rows, which gives the empty name.
            val name: String = if (cursor.moveToFirst()) cursor.getString(nameIndex) ?: "" else ""
            cursor.close()
            name
        } ?: ""
    }

    fun openFile(context: Context, path: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets this start from a non-Activity context. The read grant lets the viewer
        // open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = UriUtils.file2Uri(File(path))
        if (uri == null) {
            ZZToast.showError("打开文件失败")
            return
        }
        val type = context.contentResolver.getType(uri)
        // Uses the resolver's MIME type when it has one, so the system can pick a matching viewer.
        intent.setDataAndType(uri, type ?: "*/*")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no app handles the specific type, the intent is retried with the wildcard type.
            // An error toast appears only if that second try also fails.
            intent.setDataAndType(uri, "*/*")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ZZToast.showError("打开文件失败")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun getFileUri(context: Context, path: String): Uri? {
        val projection = arrayOf(
            MediaStore.Downloads.DISPLAY_NAME,
            MediaStore.Downloads._ID,
            MediaStore.Downloads.RELATIVE_PATH
        )
        // "Download/app/a.pdf" splits into "Download/app" and "a.pdf". A path with no slash yields
        // the whole string for both parts.
        val relativePath = path.substringBeforeLast("/")
        val displayName = path.substringAfterLast("/")
        val selection =
            "${MediaStore.Downloads.RELATIVE_PATH} LIKE ? AND ${MediaStore.Downloads.DISPLAY_NAME} = ?"
        // The wildcards match any RELATIVE_PATH that contains relativePath, while the display name
        // must match exactly.
        val selectionArgs = arrayOf("%$relativePath%", displayName)
        var downloadsUri: Uri? = null
        val cursor = context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection, selection, selectionArgs, null
        )
        cursor?.use {
            // Only the first matching row is used. The result stays null when there is no cursor
            // or no row.
            if (it.moveToFirst()) {
                val id = it.getLong(it.getColumnIndex(MediaStore.Downloads._ID))
                downloadsUri =
                    Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id.toString())
            }
        }
        return downloadsUri
    }
}
