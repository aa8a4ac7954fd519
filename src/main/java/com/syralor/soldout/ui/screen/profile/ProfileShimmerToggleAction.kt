package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

// Toggles the state flag and marks the constraint set as changed
internal class ProfileShimmerToggleAction(
    val isLoading: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Each call inverts the flag, so two calls restore the previous value.
        isLoading.value = !isLoading.value
        constraintSet.d = true
    }
}
