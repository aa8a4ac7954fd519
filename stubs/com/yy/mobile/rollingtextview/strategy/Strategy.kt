// Stand-in for RollingText's Strategy (com.yy.mobile.rollingtextview, not served): the strategy that does not
// roll, showing the new text at once.
package com.yy.mobile.rollingtextview.strategy

import com.yy.mobile.rollingtextview.NextProgress
import com.yy.mobile.rollingtextview.PreviousProgress

object Strategy {
    class NoAnimation : CharOrderStrategy {
        override fun findCharOrder(sourceChar: Char, targetChar: Char, charOrder: List<Int>): List<Char> =
            listOf(targetChar)

        override fun nextProgress(previous: PreviousProgress, chars: List<Char>): NextProgress =
            NextProgress(chars.size - 1, 0.0, 1.0)
    }
}
