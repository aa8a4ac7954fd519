/*
 * Places an element 24dp below the parent's top. With only the end linked, it hugs the parent's
 * end edge.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ProfileViewConstraint3 : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        top.linkTo(parent.top, margin = 24.dp)
        end.linkTo(parent.end)
    }
}
