package com.ixrivio.formula

import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.onboard.landing.LandingPagerAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, as the app's host runs it: the backend stand-in on a loopback port with the URL settings pointed
 * at it, then the app's own ToppersFormulaApplication and its launcher OnboardActivity, through splash to the
 * screen it routes to; prints what it reached. Not a test: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = startBackend()
        println("Backend stand-in at ${server.baseUrl()}")
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.nav_landing_host)
        waitUntil { navController.currentDestination?.id != R.id.splashFragment || activity.isFinishing }
        val started = shadowOf(activity).nextStartedActivity
        if (started != null) {
            println("Reached activity: ${started.component?.className}")
        } else {
            val destination = navController.currentDestination!!
            println("Reached activity: ${activity.javaClass.name}")
            println("Navigation destination: ${activity.resources.getResourceEntryName(destination.id)}")
            println("Visible texts: ${visibleTexts(activity)}")
            activity.findViewById<ViewPager>(R.id.viewPager)?.adapter?.let { adapter ->
                (adapter as LandingPagerAdapter).items.forEach {
                    println("Carousel item: ${it.type} ${it.title ?: ""} ${it.typeURL}")
                }
            }
        }
        server.stop()
    }
}
