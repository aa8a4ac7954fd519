package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState

/**
 * Shows the confirm sheet and hides the other one.
 */
internal class ProfileConfirmShownAction(
    private val confirmVisible: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        // Mirror of ProfileSheetShownAction: afterwards only confirmVisible is true.
        confirmVisible.value = true
        sheetVisible.value = false
    }
}
