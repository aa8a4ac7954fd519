// Stand-in for RollingText's CharOrderStrategy (com.yy.mobile.rollingtextview, not served): how each column of a
// RollingTextView rolls from its old character to its new one. '\u0000' stands for "no character" in a column
// that only one of the two texts reaches.
package com.yy.mobile.rollingtextview.strategy

import com.yy.mobile.rollingtextview.NextProgress
import com.yy.mobile.rollingtextview.PreviousProgress

interface CharOrderStrategy {
    /** The characters a column shows on its way from [sourceChar] to [targetChar], both included. */
    fun findCharOrder(sourceChar: Char, targetChar: Char, charOrder: List<Int>): List<Char>

    /** Where a column that stood at [previous] stands at the animation's new progress ([previous].progress). */
    fun nextProgress(previous: PreviousProgress, chars: List<Char>): NextProgress
}
