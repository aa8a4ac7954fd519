// Stand-in for RollingText's NormalAnimationStrategy (com.yy.mobile.rollingtextview, not served): a column rolls
// through the characters of the view's char order that lie between its old and new character (straight from one
// to the other when either is outside the order), all columns in step with the animation's progress.
package com.yy.mobile.rollingtextview.strategy

import com.yy.mobile.rollingtextview.NextProgress
import com.yy.mobile.rollingtextview.PreviousProgress
import kotlin.math.floor

open class NormalAnimationStrategy : CharOrderStrategy {

    override fun findCharOrder(sourceChar: Char, targetChar: Char, charOrder: List<Int>): List<Char> {
        if (sourceChar == targetChar) return listOf(targetChar)
        val from = charOrder.indexOf(sourceChar.code)
        val to = charOrder.indexOf(targetChar.code)
        if (from < 0 || to < 0) return listOf(sourceChar, targetChar)
        val range = if (from <= to) from..to else from downTo to
        return range.map { charOrder[it].toChar() }
    }

    override fun nextProgress(previous: PreviousProgress, chars: List<Char>): NextProgress {
        val position = previous.progress * (chars.size - 1)
        val index = floor(position).toInt().coerceIn(0, chars.size - 1)
        return NextProgress(index, position - index, previous.progress)
    }
}
