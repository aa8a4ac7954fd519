package com.syralor.soldout.ui.screen.profile

import androidx.constraintlayout.compose.ConstrainScope

// Constrains UI element to top start and end of parent
internal object ConstrainToParentTopStartEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        val top = constraintScope.top
        val parent = constraintScope.parent

        // With start and end also linked, the element spans the parent width when it fills it.
        top.linkTo(parent.top)

        // Anchor start to parent start with no margin
        val start = constraintScope.start
        val parentStart = constraintScope.parent

        start.linkTo(parentStart.start)

        // Anchor end to parent end with no margin
        val end = constraintScope.end
        val parentEnd = constraintScope.parent

        end.linkTo(parentEnd.end)
    }
}
