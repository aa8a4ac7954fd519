/*
 * Maps a fling to one of four directions by its angle and passes it to onSwipe, whose result
 * becomes the fling's return value.
 */
package com.syralor.soldout.utils.customviews

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

abstract class OnSwipeListener: GestureDetector.SimpleOnGestureListener() {
    enum class Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT
    }
    open fun onSwipe(direction: Direction): Boolean {return false}
    final override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val x1 = e1.x
        val y1 = e1.y
        val x2 = e2.x
        val y2 = e2.y

        val angle: Float = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()).toFloat()
        // Shifts the angle into 0 to 360 degrees: an upward fling, angle pi/2, gives 90, so UP; a
        // leftward one gives 180, so LEFT.
        val rotate = ((angle + Math.PI) * 180 / Math.PI + 180) % 360
        val direction = (when {

            rotate.isInRange(45.0f, 135.0f) -> Direction.UP

            rotate.isInRange(0.0f, 45.0f) || rotate.isInRange(315.0f, 360.0f) -> Direction.RIGHT

            rotate.isInRange(225.0f, 315.0f) -> Direction.DOWN

            else -> Direction.LEFT
        })

        return onSwipe(direction)
    }
    private fun Double.isInRange(from: Float, to: Float): Boolean {
        // Ranges are half-open, and 360 never occurs after the modulo.
        return this >= from && this < to
    }
}
