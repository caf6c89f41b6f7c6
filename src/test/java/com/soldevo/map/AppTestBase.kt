package com.soldevo.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.event.EventWxLogin
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.util.UserInfoManager
import com.google.gson.JsonObject
import androidx.fragment.app.Fragment
import com.soldevo.map.home.HomeActivity
import com.soldevo.map.util.HistorySearchUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.Instant

/** Runs each test against the backend replacement on 127.0.0.1, with the app's stored preferences cleared. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        var server: BackendServer = BackendServer.start(0)
            private set

        /** Runs [block] with the backend stopped, then starts a fresh one on the same port. */
        fun whileServerDown(block: () -> Unit) {
            val port = server.port()
            server.stop()
            try { block() } finally { server = BackendServer.start(port) }
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        // utilcodex keeps the first test's Application; each test has a new one.
        Utils.init(app)
        // Robolectric's device clock (SystemClock) starts near 0; libraries time taps against it (PictureSelector
        // drops taps in the first 800 ms), so it is set to the wall clock.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        UserInfoManager.logout()
        // utilcodex caches its SPUtils instances across tests, so the stored state is cleared here.
        listOf("", "RechargeBackInfo", "RechargeCoupon", "SearchHistory", "homeGuideConfig", "splash", "userInfo", "MapSetting")
            .forEach { (if (it.isEmpty()) SPUtils.getInstance() else SPUtils.getInstance(it)).clear(true) }
        HostManager.initHost("http://127.0.0.1:${server.port()}")
        // In-memory state of the app's objects outlives a test as well.
        UserInfoManager.saveConfig(emptyMap())
        HistorySearchUtils.clear()
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
    }

    /** Turns the device to [degree] from north, as its orientation sensor reports it. */
    fun turnTo(degree: Float) {
        val manager = app.getSystemService(SensorManager::class.java)
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(floatArrayOf(degree, 0f, 0f)).build())
    }

    /** Runs the main looper, with time passing, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Lets [ms] of main-looper time pass, running what is due. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Destroys the activities the test launched, so their event subscriptions end with it. */
    @After
    fun destroyActivities() {
        controllers.asReversed().forEach { c -> listOf({ c.pause() }, { c.stop() }, { c.destroy() }).forEach { runCatching(it) } }
    }

    /** Starts [cls] as the system would (created, resumed, visible); destroyed after the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Pauses and resumes [activity], as leaving it for another screen and coming back does. */
    fun comeBack(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
    }

    /** Launches the activity the app started last, which must be a [cls]. */
    fun <T : Activity> launchStarted(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return launch(cls, intent)
    }

    /** Loads the server's config as the start screen does. */
    fun loadConfig() {
        val model = SplashViewModel()
        model.getInitConfig(app)
        waitUntil { model.initConfigResult.value != null }
    }

    /** Logs in through the server as a WeChat login response does; a new [code] is a new user. */
    fun login(code: String = "code" + System.nanoTime()) {
        EventBus.getDefault().post(EventWxLogin(0, code))
        waitUntil { UserInfoManager.isLogin }
    }

    /** Grants location permission and gives the device a GPS fix. */
    fun setFix(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 20f
            time = System.currentTimeMillis()
        })
    }

    /** A list the backend keeps: "orders" or "events". */
    @Suppress("UNCHECKED_CAST")
    fun serverList(name: String): List<JsonObject> = synchronized(server) {
        (BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as List<JsonObject>).toList()
    }

    /** Text of the latest toast, or null. */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }
            ?: (toast.view as? TextView ?: toast.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
    }

    /** Row [position] of [list], once laid out. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks home's tab [title] (工具, 罗盘, 主题, 我的) when given, and returns that tab's fragment. */
    inline fun <reified F : Fragment> HomeActivity.tab(title: String? = null): F {
        title?.let { clickText(mDatabind.homeMagicTab, it) }
        supportFragmentManager.executePendingTransactions()
        return supportFragmentManager.findFragmentByTag(F::class.java.name) as F
    }

    /** Clicks the view showing [text] under [root], or its nearest clickable ancestor. */
    fun clickText(root: View, text: String) {
        var view: View? = findText(root, text) ?: error("no view shows $text")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    fun findText(root: View, text: String): TextView? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }
}
