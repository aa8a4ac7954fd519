/*
 * Pins an element's bottom and end edges to the same edges of the stored reference, so both
 * bottom-end corners coincide; top and start get no links, so the element's own size sets them.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constrains view's bottom and end to reference layout's bottom and end
internal class ConstrainBottomEndToReference(val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        val bottom = p1.bottom
        val referenceBottom = this.reference.bottom
        bottom.linkTo(referenceBottom)

        val end = p1.end
        val referenceEnd = this.reference.end
        end.linkTo(referenceEnd)
    }
}
