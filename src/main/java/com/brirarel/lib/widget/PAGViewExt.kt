/*
 * Loads a PAG asset by name into the view and sets repeat count 0, which libpag treats as looping
 * without end, then plays if asked.
 */
package com.brirarel.lib.widget

import org.libpag.PAGFile
import org.libpag.PAGView

fun PAGView.load(name: String, autoPlay: Boolean) {
    setComposition(PAGFile.Load(context.assets, name))
    setRepeatCount(0)
    if (autoPlay) play()
}
