/*
 * Places an element at the parent's top edge; linking both start and end centres it horizontally.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.constraintlayout.compose.ConstrainScope

internal class ProfileViewConstraint1 : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
