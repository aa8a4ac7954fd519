/*
 * Flips the boolean state on each call, so repeated calls alternate between true and false, then
 * sets d on the constraint set to true.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutToggleLambda(
    private val mutableState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : Function0<Unit> {
    override fun invoke() {
        mutableState.value = !mutableState.value
        constraintSet.d = true
    }
}
