// Working replacement of JetpackMvvm's ActivityMessenger: request codes and starting an activity for its result Intent.
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

object ActivityMessenger {
    var sRequestCode = 0

    /**
     * This stub takes no vararg extras, unlike JetpackMvvm's version, which puts those params on
     * the intent.
     */
    inline fun <reified T : Activity> startActivityForResult(starter: FragmentActivity, noinline callback: (Intent?) -> Unit) {
        val fm = starter.supportFragmentManager
        val fragment = GhostFragment()
        sRequestCode += 1
        fragment.init(sRequestCode, Intent(starter, T::class.java)) {
            callback(it)
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }
}
