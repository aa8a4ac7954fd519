package com.syralor.soldout.testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Waiting for the app's network work under Robolectric: Rx requests run on real io threads and post their
 * results to the main looper, which Robolectric only runs when told to.
 */
object MainLooper {

    /**
     * Runs the main looper's due tasks, with short sleeps between, until [condition] holds; fails after
     * [timeoutMs] naming [what].
     */
    @JvmStatic
    @JvmOverloads
    fun idleUntil(timeoutMs: Long = 5_000, what: String = "the condition", condition: () -> Boolean) {
        val deadline = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.nanoTime() > deadline) throw AssertionError("timed out after $timeoutMs ms waiting for $what")
            Thread.sleep(10)
        }
    }
}
