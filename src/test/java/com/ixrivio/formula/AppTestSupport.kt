package com.ixrivio.formula

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Starts the backend stand-in on a loopback port and points the app's URL settings at it. Koin builds
 * Retrofit on first use, so this must run before the first request.
 */
fun startBackend(server: BackendServer = BackendServer()): BackendServer {
    server.start(0)
    System.setProperty("formula.api.url", server.baseUrl())
    System.setProperty("formula.refresh.url", server.baseUrl() + "auth/refresh")
    return server
}

/** Runs the main looper (advancing its clock, for the screens' delays) until [condition] holds. */
fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)
