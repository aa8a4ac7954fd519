/*
 * Tracks whether the app has any started activity by counting start and stop lifecycle callbacks.
 * It notifies every listener when that count leaves zero (foreground) or returns to zero
 * (background). A single shared instance holds both the count and the listener list.
 */
package com.syralor.soldout.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.ArrayList

class AppForeground : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    val listeners = ArrayList<Listener>()
    var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Only the step up from zero started activities fires, so moving from one activity to
        // another does not notify again.
        if (startedActivityCount == 0) {
            listeners.forEach { it.onForeground() }
        }
        startedActivityCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            listeners.forEach { it.onBackground() }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val instance = AppForeground()
    }
}
