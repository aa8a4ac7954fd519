package com.syralor.soldout.ui.screen.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constrains UI element below the referenced layout and spans the parent's start and end
internal class ConstrainBelowReference(val guideline: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val top = p1.top
        val bottom = this.guideline.bottom
        // Starts directly under the reference with no gap.
        top.linkTo(bottom)

        // Anchors start to parent's start with no gap
        val start = p1.start
        val parentStart = p1.parent
        start.linkTo(parentStart.start)

        // Anchors end to parent's end with no gap
        val end = p1.end
        val parentEnd = p1.parent
        end.linkTo(parentEnd.end)
    }
}
