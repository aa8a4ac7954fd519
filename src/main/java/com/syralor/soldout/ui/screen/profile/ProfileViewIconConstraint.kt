/*
 * Places an item in the bottom-end corner of another reference by linking its bottom and end edges
 * to that reference's bottom and end.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfileViewIconConstraint(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(reference.bottom)
        scope.end.linkTo(reference.end)
    }
}
