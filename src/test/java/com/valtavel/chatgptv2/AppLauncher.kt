package com.valtavel.chatgptv2

import android.view.View
import com.valtavel.stubs.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (not part of the test run): starts the stub server, launches the app twice
 * under Robolectric and prints each screen it reaches with its visible texts. On the first start
 * it taps the intro's skip.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val server = StubServer.startForApp()
        try {
            println("== first start")
            AppDriver().run {
                show(R.id.splashFragment)
                show(R.id.introFragment)
                activity.findViewById<View>(R.id.tvSkip).performClick()
                show(R.id.mainFragment)
                finish()
            }
            println("== second start")
            AppDriver().run {
                show(R.id.splashFragment)
                show(R.id.mainFragment)
                finish()
            }
        } finally {
            server.stop()
        }
    }

    /** The splash is printed at once, since it leaves as soon as the login is done; a screen that has left prints its name alone. */
    private fun AppDriver.show(destinationId: Int) {
        pumpUntil { destinationId in visited }
        if (destinationId != R.id.splashFragment) settle(500)
        val texts = if (nav.currentDestination?.id == destinationId) visibleTexts() else emptyList()
        println("[${name(destinationId)}] ${texts.joinToString(" | ")}".trimEnd())
    }
}
