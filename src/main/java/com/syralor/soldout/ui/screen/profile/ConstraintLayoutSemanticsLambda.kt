/*
 * Wraps semantics setup as a one-argument function that forwards each receiver, together with the
 * held measurer, to a and adds nothing of its own.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

class ConstraintLayoutSemanticsLambda(
    private val measurer: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        a(receiver, measurer)
    }
}
