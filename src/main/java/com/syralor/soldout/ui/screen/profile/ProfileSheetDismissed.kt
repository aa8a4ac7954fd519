/*
 * Closes both profile sheets at once by setting their shared visibility flags to false; repeated
 * calls change nothing further.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState

/**
 * Dismisses profile sheets.
 */
internal class ProfileSheetDismissed(
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        sheetVisible.value = false
        confirmVisible.value = false
    }
}
