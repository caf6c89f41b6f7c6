// Working replacement of JetpackMvvm's view extensions: afterTextChange.
package me.hgj.jetpackmvvm.ext.view

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    doAfterTextChanged { afterTextChanged(it.toString()) }
}
