// Working replacement of JetpackMvvm's intent helpers: putExtras and the ActivityExtras delegate.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    params.forEach { (key, value) -> if (value is Parcelable) putExtra(key, value) else putExtra(key, value as Serializable?) }
    return this
}

class ActivityExtras<T>(private val extraName: String, private val defaultValue: T) : ReadOnlyProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T = thisRef.intent?.extras?.get(extraName) as T? ?: defaultValue
}
