/*
 * Pins an item to the parent's top edge and links its start and end to the parent's sides, which
 * centres it horizontally under the default bias.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.constraintlayout.compose.ConstrainScope

object ProfileViewParentConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
