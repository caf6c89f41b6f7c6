/*
 * Callbacks for a single ad request. onLoad reports success and onFail reports failure with a
 * code. onClose has an empty default, so implementers may skip it.
 */
package com.normenex.ad.gromore

interface OnAdLoadListener {
    fun onLoad()

    fun onFail(code: Int)

    fun onClose() {}
}
