/*
 * Tests the package list in ProFragmentDialog and the result of a purchase against the stub
 * server. A fixed ANDROID_ID lets the test read and set server state for this udid. openDialog
 * starts MainActivity twice: the first start creates the account, then the server's coins are set
 * to 0, and the second start opens the dialog from MainFragment.
 * Purchases.simulatePurchaseSucceeds decides whether a tapped package completes, and tearDown
 * resets it to false.
 */
package com.valtavel.chatgptv2.ui.dialog

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.revenuecat.purchases.Purchases
import com.valtavel.chatgptv2.MainActivity
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog
import com.valtavel.chatgptv2.ui.main.MainFragment
import com.valtavel.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProFragmentDialogTest {
    /**
     * Written as ANDROID_ID in setUp and used for every server query.
     */
    private val udid = "pro-dialog-device"
    private lateinit var server: StubServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        val context = RuntimeEnvironment.getApplication()
        // Set before any activity is built, so the splash logs in under this udid.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, udid)
    }

    @After
    fun tearDown() {
        // The flag is static, so it is reset; controller is always set because every test calls
        // openDialog.
        Purchases.simulatePurchaseSucceeds = false
        controller.pause().stop().destroy()
        server.stop()
    }

    @Test
    fun freeUserWithoutCoinsSeesThreePackagesWithAnnualMarked() {
        val rows = openDialog().rows()
        val ctx = controller.get()
        assertEquals(3, rows.size)
        // Per row, the unit string and its per-unit string, in the order week, month, yearly.
        val units = listOf(R.string.week to R.string.per_week, R.string.month to R.string.per_month, R.string.yearly to R.string.per_yearly)
        val prices = listOf("$1.99", "$4.99", "$29.99")
        rows.forEachIndexed { i, row ->
            assertEquals("1\n" + ctx.getString(units[i].first), row.findViewById<TextView>(R.id.tvDate).text.toString())
            assertEquals(prices[i] + "\n" + ctx.getString(units[i].second), row.findViewById<TextView>(R.id.tvPrice).text.toString())
        }
        // Only the third, annual row shows its materialCardView.
        assertEquals(listOf(false, false, true), rows.map { it.findViewById<View>(R.id.materialCardView).visibility == View.VISIBLE })
    }

    @Test
    fun unpaidPurchaseLeavesUserFree() {
        val dialog = openDialog()
        // Row 1 is the month package; with the flag false the purchase does not complete.
        dialog.rows()[1].performClick()
        // The condition is never true, so all 20 rounds run, about 600 ms of sleeps, giving a
        // wrong status change time to show.
        settle(tries = 20) { false }
        assertEquals("FREE", server.status(udid))
        assertTrue(dialog.isAdded)
        // The banner stays visible for a free user.
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.adView).visibility)
    }

    @Test
    fun completedPurchaseMakesUserPremiumAndHidesBanner() {
        val dialog = openDialog()
        Purchases.simulatePurchaseSucceeds = true
        dialog.rows()[2].performClick()
        // Waits until the dialog is gone and the banner is hidden.
        settle { !dialog.isAdded && controller.get().findViewById<View>(R.id.adView).visibility == View.GONE }
        assertEquals("PREMIUM", server.status(udid))
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.adView).visibility)
        assertFalse(dialog.isAdded)
    }

    /**
     * The first start makes the account and reaches the intro; the server then takes its coins,
     * so the next start goes to Main, which opens the dialog.
     */
    private fun openDialog(): ProFragmentDialog {
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // tvSkip appearing means the intro was reached, so the account exists.
        settle { controller.get().findViewById<View>(R.id.tvSkip) != null }
        server.setCoins(udid, 0)
        // The first activity is destroyed so the next start logs in again and sees 0 coins.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { dialog() != null }
        return dialog()!!
    }

    /**
     * The dialog is found by its simple class name as tag; the safe cast gives null before it is
     * added.
     */
    private fun dialog(): ProFragmentDialog? = mainFragment()?.childFragmentManager
        ?.findFragmentByTag(ProFragmentDialog::class.java.simpleName) as? ProFragmentDialog

    private fun mainFragment(): MainFragment? {
        // The activity's first fragment is taken as the nav host; null before it is added.
        val host: Fragment = controller.get().supportFragmentManager.fragments.firstOrNull() ?: return null
        return host.childFragmentManager.fragments.firstOrNull() as? MainFragment
    }

    private fun ProFragmentDialog.rows(): List<View> {
        val rv = requireView().findViewById<RecyclerView>(R.id.rvProducts)
        // Waits for all three package rows to be laid out.
        settle { rv.childCount == 3 }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Runs the main looper while background work (database, stub server) proceeds. */
    private fun settle(tries: Int = 100, done: () -> Boolean) {
        // At most 100 rounds of about 30 ms; unlike AppDriver.pumpUntil it returns silently on
        // timeout, leaving failures to the asserts that follow.
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
    }
}
