package com.syralor.soldout.testsupport

import android.os.Looper
import com.syralor.soldout.utils.CommonUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Waiting for the app's network work under Robolectric: Rx requests run on real io threads and post their
 * results to the main looper, which Robolectric only runs when told to.
 */
object MainLooper {

    /** The timeouts are a quiet machine's; a loaded build machine (one JVM running every class) gets three times as long. */
    private const val LOAD = 3

    /**
     * Runs the main looper's due tasks and frames ([frames]), with short sleeps between, until [condition] holds, then
     * once more (what the condition started is drawn); fails after [timeoutMs] naming [what].
     */
    @JvmStatic
    @JvmOverloads
    fun idleUntil(timeoutMs: Long = 5_000, what: String = "the condition", condition: () -> Boolean) {
        val deadline = System.nanoTime() + timeoutMs * LOAD * 1_000_000
        while (true) {
            frames()
            if (condition()) return frames()
            if (System.nanoTime() > deadline) throw AssertionError("timed out after $timeoutMs ms waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * Runs the main looper and its clock (Compose draws on frames) in 20 ms steps until [condition] holds, then its
     * [frames] once more; fails after [timeoutMs] naming [what] and what the screen [shows].
     */
    fun runUntil(what: String, timeoutMs: Long, shows: () -> Any? = { null }, condition: () -> Boolean) {
        val deadline = System.nanoTime() + timeoutMs * LOAD * 1_000_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (holds(condition, deadline)) return frames()
            if (System.nanoTime() > deadline) throw AssertionError("timed out waiting for $what; shows ${shows()}")
            Thread.sleep(5)
        }
    }

    /**
     * Runs the due tasks, then frame after frame while one is asked for (the Choreographer is paused: a frame is due only
     * as the clock moves on), so what was started is drawn and its animations end; an endless animation (a loading
     * placeholder) stops at [MAX_FRAMES] instead of keeping the looper busy.
     */
    @JvmStatic
    fun frames() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var n = 0
        while (ShadowChoreographer.getNextVsyncTimeNanos() != 0L && n++ < MAX_FRAMES) looper.idleFor(ShadowChoreographer.getFrameDelay())
    }

    private const val MAX_FRAMES = 50

    /** A condition that throws (a row not laid out yet) does not hold yet; past the deadline its failure is the answer. */
    private fun holds(condition: () -> Boolean, deadline: Long): Boolean = try {
        condition()
    } catch (e: Exception) {
        if (System.nanoTime() > deadline) throw e else false
    } catch (e: AssertionError) {
        if (System.nanoTime() > deadline) throw e else false
    }

    /** Lets the click guard's interval pass: the guard reads the wall clock, so its last click moves back as the looper runs on. */
    fun pass(ms: Long = 600) {
        CommonUtils.lastSyncTime -= ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** How many new values [data] takes while the app runs on for about a second (its current value not counted). */
    fun newValues(data: androidx.lifecycle.LiveData<*>): Int {
        var count = -1
        data.observeForever { count++ }
        repeat(20) { pass(50); Thread.sleep(20) }
        return count
    }
}
