/*
 * Measures the shimmer layout's children through the stored measurer and sizes the layout from the
 * packed Long it returns. Placement is handed to ProfileShimmerPlacementBlock with the same map
 * instance.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

// Applies layout constraints to shimmer elements for profile loading state
internal class ProfileShimmerMeasurePolicy(
    val stateHolder: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val measureBlock: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on every pass and shared with the placement block, so placement uses
        // this pass's map rather than one from an earlier measure.
        val constraintSetMap = mutableMapOf<Measurable, Placeable>()
        // Read so that measurement is redone when the state changes
        stateHolder.value
        val bounds = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            constraintSetMap
        )
        // Read during measurement, like stateHolder above, so a change to this flag also triggers
        // a new measure.
        measureBlock.value
        // The high 32 bits give the width and the low 32 bits the height; bounds = (300 shl 32) or
        // 200 yields a 300 by 200 layout.
        return layout(
            (bounds shr 32).toInt(),
            (bounds and 0xffffffffL).toInt(),
            ProfileShimmerPlacementBlock(
                measurer = measurer,
                measurables = measurables,
                constraintSetMap = constraintSetMap
            )
        )
    }

}
