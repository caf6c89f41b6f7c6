/*
 * Mutable input-dialog settings: text fields, empty except positive, and mustInput off.
 */
package com.brirarel.lib.dialog

class InputConfig {
    var title = ""
    var hint = ""
    var content = ""
    var positive = "确定"
    var mustInput = false
}
