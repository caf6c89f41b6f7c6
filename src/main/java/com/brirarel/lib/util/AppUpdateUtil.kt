/*
 * Asks the server whether a newer version exists and, if so, shows an update dialog over the top
 * activity. Its update button opens the version's URL. The coroutine runs on Main with the network
 * call on IO, and a thrown exception goes to the handler. onEnd runs on each path: in the handler,
 * on the early return, or when the dialog is dismissed, so callers can chain the next step after
 * it.
 */
package com.brirarel.lib.util

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.brirarel.lib.databinding.DialogAppUpdateBinding
import com.brirarel.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUpdateUtil {

    fun checkVersion(showResult: Boolean = false, onEnd: () -> Unit) {
        CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            if (showResult) ZZToast.showError("检查更新失败")
            onEnd()
        }).launch {
            val res = withContext(Dispatchers.IO) { NetworkApi.service.checkVersion(AppUtils.getAppVersionCode()) }
            val version = res.data
            // A missing or non-numeric versionCode becomes 0; with an installed code of 12, 0 <=
            // 12 ends the check without a dialog.
            val code = (version?.get("versionCode") as? Number)?.toInt() ?: 0
            val activity = ActivityUtils.getTopActivity()
            if (!res.isSucces || code <= AppUtils.getAppVersionCode() || activity == null) {
                // With showResult, a successful check shows the latest-version text, while a
                // failed one shows the server message or the fallback text.
                if (showResult) ZZToast.showInfo(if (res.isSucces) "已是最新版本" else res.message ?: "检查更新失败")
                onEnd()
                return@launch
            }
            val dialog = Dialog(activity)
            val binding = DialogAppUpdateBinding.inflate(activity.layoutInflater)
            binding.titleTextView.text = "发现新版本 V${version?.get("versionName")}"
            binding.contentTextView.text = version?.get("content")?.toString()
            binding.cancelTextView.setOnClickListener { dialog.dismiss() }
            binding.updateTextView.setOnClickListener {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version?.get("url").toString())))
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Both buttons and a back press dismiss the dialog, so each of them ends the check
            // through onEnd.
            dialog.setOnDismissListener { onEnd() }
            dialog.show()
        }
    }
}
