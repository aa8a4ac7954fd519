/*
 * Does nothing but skip: when the low two bits of changed equal 2 and the composer is skipping, it
 * jumps to the group end, and otherwise it throws NullPointerException.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composer

class InlinedConstraintLayoutContentLambda protected constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 3) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
