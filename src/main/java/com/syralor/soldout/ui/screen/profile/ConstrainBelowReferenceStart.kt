package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Centers view on the reference's bottom edge and aligns it to the parent's start
internal class ConstrainBelowReferenceStart(val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val top = p1.top
        val bottom = this.reference.bottom

        // Position relative to bottom of referenced element
        top.linkTo(bottom)

        // Top and bottom both link to the reference's bottom, which centres the element on that
        // edge; an 84dp element extends 42dp below it.
        val reverseReference = this.reference
        p1.bottom.linkTo(reverseReference.bottom)

        // Anchor start edge to parent with a margin
        val start = p1.start
        val parent = p1.parent
        start.linkTo(parent.start, margin = 20.dp)
    }
}
