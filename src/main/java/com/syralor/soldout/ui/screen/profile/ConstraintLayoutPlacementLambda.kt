/*
 * Delays placing children until Compose runs the layout's placement block, then forwards the
 * placement scope, the children and the position map created during measurement to measurer.g.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

class ConstraintLayoutPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val positions: LinkedHashMap<Any?, Any?>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.g(scope, measurables, positions)
    }
}
