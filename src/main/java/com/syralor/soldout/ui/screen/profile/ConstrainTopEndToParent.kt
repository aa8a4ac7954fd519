package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Anchors top and end of scope to parent, with a top margin
internal object ConstrainTopEndToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val top = p1.top
        val parent = p1.parent
        // The top margin applies in addition to any padding the element already has.
        top.linkTo(parent.top, margin = 24.dp)

        val end = p1.end
        val parentEnd = p1.parent
        end.linkTo(parentEnd.end)
    }
}
