/*
 * Drives three library helpers through Robolectric: the navigation chooser reached from a place's
 * detail page, the file opener and the host holder. Each test sets up its state inside the test
 * process: a package installed through the shadow package manager, a file in the app's files
 * directory, or a second class loader. It then checks the Intent the code starts, the toast it
 * shows or the value it returns. The navigation test waits for the detail page to show its name
 * before it clicks the navigate button.
 */
package com.soldevo.map.lib

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.lib.net.HostManager
import com.brirarel.lib.util.DownloadUtils
import com.brirarel.lib.util.NavigationUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soldevo.map.AppTestBase
import com.soldevo.map.R
import com.soldevo.map.entity.PoiAddressEntity
import com.soldevo.map.user.StoreAddressInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class LibraryCallsTest : AppTestBase() {

    /**
     * Clicks the detail page's navigate button and returns the option list from the dialog that
     * the click opens; the test calls it again after installing a package, so the new list
     * reflects that change.
     */
    private fun navigate(detail: StoreAddressInfoActivity): RecyclerView {
        detail.mDatabind.poiInfoLayout.navigateTextView.performClick()
        return ShadowDialog.getLatestDialog().findViewById(com.brirarel.lib.R.id.option_recyclerView)!!
    }

    @Test
    fun navigationUtil_fromPlaceDetail_installPageOrMapApp() {
        loadConfig()
        StoreAddressInfoActivity.openActivity(
            PoiAddressEntity(0, "p004", "雍和宫", "北京市东城区雍和宫大街12号", "39.9472", "116.4174", null, "旅游景点:寺庙", "5.0")
        )
        val detail = launchStarted(StoreAddressInfoActivity::class.java)
        waitUntil { detail.mDatabind.poiInfoLayout.nameTextView.text.toString() == "雍和宫" }
        var options = navigate(detail)
        // With no map app installed, every option carries the （安装） suffix, and picking one opens a
        // download page instead of an app.
        assertEquals(listOf("高德地图（安装）", "百度地图（安装）", "腾讯地图（安装）"), (options.adapter as BaseQuickAdapter<*, *>).data)
        row(options, 2).performClick()
        var started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(NavigationUtil.TENCENT_DOWNLOAD_URL, started.dataString)

        // Registering this package with the shadow package manager makes the first option lose its
        // suffix and launch that app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.autonavi.minimap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap"; enabled = true }
        })
        options = navigate(detail)
        assertEquals("高德地图", (options.adapter as BaseQuickAdapter<*, *>).data[0])
        row(options, 0).performClick()
        started = shadowOf(app).nextStartedActivity
        assertEquals("com.autonavi.minimap", started.`package`)
        assertEquals(true, started.dataString?.startsWith("androidamap://route?"))
        // The destination comes from the entity: its fifth and sixth fields, 39.9472 and 116.4174,
        // become dlat and dlon, and the place name is URL-encoded into dname.
        assertEquals(true, started.dataString?.contains("dlat=39.9472&dlon=116.4174&dname=" + Uri.encode("雍和宫")))
    }

    @Test
    fun downloadUtils_opensAFileThroughTheFileProviderOrSaysItCannot() {
        val file = File(app.filesDir, "note.txt").apply { writeText("note") }
        DownloadUtils.openFile(app, file.path)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The existing file is exposed as a content URI under the file provider's files_path root,
        // not as a plain file path.
        assertEquals("content://com.soldevo.map.utilcode.fileprovider/files_path/note.txt", started.dataString)
        // A file that does not exist ends in the failure toast.
        DownloadUtils.openFile(app, File(app.filesDir, "missing.txt").path)
        assertEquals("打开文件失败", lastToast())
        // With no app to view the file, even as any type, it says so instead of crashing.
        shadowOf(app).checkActivities(true)
        // Clearing the toasts means the next assertion proves a new toast was shown, not the one
        // left by the missing file.
        ShadowToast.reset()
        DownloadUtils.openFile(app, file.path)
        assertEquals("打开文件失败", lastToast())
    }

    @Test
    fun hostManager_aNewStartReadsTheSavedHost() {
        val name = HostManager::class.java.name
        // Reads HostManager's compiled class bytes from the test class path so they can be defined
        // a second time.
        val bytes = javaClass.classLoader!!.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
        // HostManager's class loaded afresh, as a new start of the process loads it.
        val restarted = object : ClassLoader(javaClass.classLoader) {
            // Only HostManager is defined anew; every other class comes from the parent loader.
            // findLoadedClass stops a second defineClass for the same name, which the loader would
            // reject.
            override fun loadClass(n: String, resolve: Boolean): Class<*> =
                if (n == name) findLoadedClass(n) ?: defineClass(n, bytes, 0, bytes.size) else super.loadClass(n, resolve)
        }.loadClass(name)
        // Calling getHost on the fresh copy's Kotlin object INSTANCE reads the value it finds at
        // start, and that value must equal the host the already-loaded copy holds.
        assertEquals(HostManager.host, restarted.getMethod("getHost").invoke(restarted.getField("INSTANCE").get(null)))
    }
}
