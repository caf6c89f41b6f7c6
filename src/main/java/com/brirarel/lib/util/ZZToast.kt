/*
 * All three show the same short toast, so the kind chosen changes nothing on screen.
 */
package com.brirarel.lib.util

import com.blankj.utilcode.util.ToastUtils

object ZZToast {
    fun showInfo(text: String?) = ToastUtils.showShort(text)
    fun showError(text: String?) = ToastUtils.showShort(text)
    fun showOk(text: String?) = ToastUtils.showShort(text)
}
