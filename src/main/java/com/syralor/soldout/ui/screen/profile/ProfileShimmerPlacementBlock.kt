/*
 * Placement step paired with ProfileShimmerMeasurePolicy: it keeps the measurer, the children and
 * the map from one measure pass, and passes all three with the placement scope to the measurer.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

// Applies constraint layout to child placeables for shimmer layout
internal class ProfileShimmerPlacementBlock(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val constraintSetMap: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.g(p1, measurables, constraintSetMap)
    }
}
