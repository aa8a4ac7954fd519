package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState

/**
 * Third sheet option for the background or profile image, then closes the sheets.
 */
internal class ProfileSheetActionsThree(
    private val viewModel: ProfileViewModel,
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        // The background branch wins when both flags are true, so only onClearBgPhoto fires.
        if (isBgSheetShown(sheetVisible)) {
            viewModel.onClearBgPhoto.trigger()
        } else if (isProfileSheetShown(confirmVisible)) {
            viewModel.onClearProfilePhoto.trigger()
        }
        // Both flags reset even when no trigger ran.
        sheetVisible.value = false
        confirmVisible.value = false
    }
}
