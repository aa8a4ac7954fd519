/*
 * Measures a constraint-based layout by reading two observed states around a call to measurer.h.
 * That call takes the constraints, the layout direction, the constraint set, the children and a
 * fresh position map. The Long it returns carries the size, and the map goes on to
 * ConstraintLayoutPlacementLambda.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val preMeasureState: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val postMeasureState: MutableState<Any?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made on each pass and handed to both h and the placement block, so measure
        // and placement share one instance.
        val positionMap = LinkedHashMap<Any?, Any?>()
        preMeasureState.value // access the state to make it read
        val layoutDirection = layoutDirection
        val needsRemeasure = measurer.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            positionMap
        )
        postMeasureState.value // access the state to make it read
        // Width comes from the upper 32 bits and height from the lower 32, so 0x00000168000000DC
        // gives 360 by 220.
        return layout(
            width = (needsRemeasure shr 32).toInt(),
            height = (needsRemeasure and 0xffffffffL).toInt(),
            placementBlock = ConstraintLayoutPlacementLambda(measurer, measurables, positionMap)
        )
    }
}
