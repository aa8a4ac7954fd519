/*
 * Anchors an element to the bottom edge of another one and insets it 20dp from the parent's start.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfileViewConstraint8(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Top and bottom are both linked to reference.bottom, so the element is centred vertically on
     * that edge and straddles it by half its height.
     */
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        top.linkTo(reference.bottom)
        bottom.linkTo(reference.bottom)
        start.linkTo(parent.start, margin = 20.dp)
    }
}
