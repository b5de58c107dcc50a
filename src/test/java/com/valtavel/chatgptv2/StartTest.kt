/*
 * Checks app start under Robolectric against the stub server. Each test drives MainActivity
 * through AppDriver, then asserts the destinations it visited, the saved user row, the toast, or
 * where each intro exit leads. A server is started before and stopped after every test. Within one
 * test, a second AppDriver sees what the first one saved, which the second-start test relies on.
 */
package com.valtavel.chatgptv2

import android.Manifest
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valtavel.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer.startForApp()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun firstRunLogsInSavesTheUserAndShowsTheIntro() {
        // waitFor returns the driver itself through apply, so it can be chained onto the
        // constructor.
        val driver = AppDriver().waitFor(R.id.introFragment)

        // The exact list proves a first start goes splash then intro, never through main.
        assertEquals(listOf(R.id.splashFragment, R.id.introFragment), driver.visited)
        // The server has a user under the ANDROID_ID that AppDriver wrote, with status FREE.
        assertEquals("FREE", server.status(AppDriver.DEVICE_ID))
        // Opens the app's database file directly and read-only; the file, table and column names
        // must match the app's schema or the open or query throws.
        SQLiteDatabase.openDatabase(app.getDatabasePath("message_database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT subscription, coin FROM users", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("FREE", it.getString(0))
                assertEquals(5, it.getInt(1))
                // A new user holds 5 coins, and a count of 1 proves login saved exactly one row.
                assertEquals(1, it.count)
            }
        }
    }

    @Test
    fun secondStartGoesStraightToMainWithItsTwoTabs() {
        // The first start saves the user; the next AppDriver in this test starts with that saved
        // state.
        AppDriver().waitFor(R.id.introFragment).finish()

        val driver = AppDriver().waitFor(R.id.mainFragment)

        // With a user already saved, the splash skips the intro.
        assertEquals(listOf(R.id.splashFragment, R.id.mainFragment), driver.visited)
        val tabs = driver.activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles in tab order; getTabAt is non-null because each index is below tabCount.
        assertEquals(listOf("Messages", "Document"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun withoutNetworkTheSplashShowsTheToastAndStays() {
        // The default network is marked inactive before the activity is built, so the splash sees
        // no network from its first check.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)

        val driver = AppDriver()
        // A fixed wait is used because the splash never leaves here, so waiting for a destination
        // would time out.
        driver.settle()

        // The splash reads this text through the committed R id, so the pinned ids are checked too.
        assertEquals("Please check your network", ShadowToast.getTextOfLatestToast())
        // Nothing after the splash was reached.
        assertEquals(listOf(R.id.splashFragment), driver.visited)
    }

    @Test
    fun introSkipGoesToMain() {
        val driver = AppDriver().waitFor(R.id.introFragment)

        // tvSkip only exists once the intro is shown, hence the waitFor above.
        driver.activity.findViewById<View>(R.id.tvSkip).performClick()

        driver.waitFor(R.id.mainFragment)
    }

    @Test
    fun introAllowAsksForNotificationsThenGoesToMain() {
        val driver = AppDriver().waitFor(R.id.introFragment)
        val pages = driver.activity.findViewById<RecyclerView>(R.id.rv)
        // Position 2 is the page holding btnAllow; its holder only exists after the looper runs a
        // layout pass, which pumpUntil waits for.
        pages.scrollToPosition(2)
        driver.pumpUntil { pages.findViewHolderForAdapterPosition(2) != null }

        pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btnAllow).performClick()
        // Robolectric records the permission request instead of showing a system dialog, so the
        // test delivers the result itself.
        val request = shadowOf(driver.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Delivering GRANTED under the same request code is what moves the intro on to main.
        driver.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        driver.waitFor(R.id.mainFragment)
    }
}
