/*
 * Stacks an element 20dp below the given reference and centres it horizontally between the
 * parent's start and end.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The reference must come from the same ConstraintLayout scope; only its bottom edge is used.
 */
internal class ProfileViewConstraint6(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        top.linkTo(reference.bottom, margin = 20.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
