package com.soldevo.map

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.brirarel.lib.net.HostManager
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs each test against the backend replacement on 127.0.0.1, with the app's stored preferences cleared. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        val server: BackendServer by lazy { BackendServer.start(0) }
    }

    @Before
    fun startHost() {
        // utilcodex caches its SPUtils instances across tests, so the stored state is cleared here.
        listOf("", "RechargeBackInfo", "RechargeCoupon", "SearchHistory", "homeGuideConfig", "splash", "userInfo")
            .forEach { (if (it.isEmpty()) SPUtils.getInstance() else SPUtils.getInstance(it)).clear(true) }
        HostManager.initHost("http://127.0.0.1:${server.port()}")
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
}
