/*
 * A single Robolectric test that boots the app from its launcher intent against a local backend
 * and lets it settle. It then renders the screen it reached, plus any dialog still showing, into a
 * PNG.
 */
package com.soldevo.map

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.BackendServer
import com.brirarel.lib.net.HostManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app in its host, Robolectric, as a launcher would: the backend replacement on 127.0.0.1, the
 * manifest's launcher activity, then a screenshot of the screen it reaches in target/screenshot.png.
 * Run with: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        // Port 0 lets the backend pick a free port. That port is read back so the app's host
        // points at it before any activity starts.
        val server = BackendServer.start(0)
        HostManager.initHost("http://127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest, so the test follows whichever activity is
        // declared as the launcher. The non-null assertions fail the test if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        // Twenty rounds of idling the main looper, each with a real 50 ms sleep, give work posted
        // to the main looper from any thread about a second to arrive and run.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        // Sizes are clamped to at least 1 because createBitmap rejects zero dimensions, which is
        // what a window that has not been laid out reports.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog has its own window, so the latest one still showing is drawn on top of the
        // activity. It is centred by translating half the size difference; a 1080-wide root and an
        // 864-wide dialog give a 108 px offset.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${activity.javaClass.name}; screenshot in target/screenshot.png")
        server.stop()
    }
}
