package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState

/**
 * First sheet option for the background or profile image, then closes the sheets.
 */
internal class ProfileSheetActionsOne(
    private val viewModel: ProfileViewModel,
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        // The background branch is checked first, so when both flags are true only onTakeBgPhoto
        // fires.
        if (isBgSheetShown(sheetVisible)) {
            viewModel.onTakeBgPhoto.trigger()
        } else if (isProfileSheetShown(confirmVisible)) {
            viewModel.onTakeProfilePhoto.trigger()
        }
        // Both flags reset even when neither branch matched.
        sheetVisible.value = false
        confirmVisible.value = false
    }
}
