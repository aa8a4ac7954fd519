package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState

/**
 * Shows the first sheet and hides the other one.
 */
internal class ProfileSheetShownAction(
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        // Both flags are set together, so afterwards only sheetVisible is true.
        sheetVisible.value = true
        confirmVisible.value = false
    }
}
