/*
 * Four motion directions, plus a half-open range check that includes start and excludes end.
 */
package com.syralor.soldout.ui.screen.snap.image.selection

enum class MotionDirection {
    UP,
    RIGHT,
    DOWN,
    LEFT;

    companion object {
        fun isInRange(value: Double, start: Float, end: Float): Boolean {
            return value >= start && value < end
        }
    }
}
