package com.valtavel.chatgptv2

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts MainActivity under Robolectric and records every destination its navigation graph reaches.
 */
class AppDriver {
    init {
        // Robolectric's device has no ANDROID_ID, which the splash sends as the udid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).create()
    val activity: MainActivity get() = controller.get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navigation) as NavHostFragment).navController
    val visited = mutableListOf<Int>()

    init {
        // Listens from the graph's start, before the main looper can run the splash's login.
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        controller.start().postCreate(null).resume().visible()
    }

    /** Runs the main looper (and lets the app's background work finish) until [done] holds. */
    fun pumpUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; screens reached: ${visited.map(::name)}" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for about [ms] milliseconds of real and looper time. */
    fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        pumpUntil { System.currentTimeMillis() >= end }
    }

    fun waitFor(destinationId: Int) = apply { pumpUntil { nav.currentDestination?.id == destinationId } }

    fun name(destinationId: Int): String = activity.resources.getResourceEntryName(destinationId)

    /** The texts of the visible TextViews on screen, in layout order. */
    fun visibleTexts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun finish() {
        controller.pause().stop().destroy()
    }

    companion object {
        const val DEVICE_ID = "robolectric-device"
    }
}
