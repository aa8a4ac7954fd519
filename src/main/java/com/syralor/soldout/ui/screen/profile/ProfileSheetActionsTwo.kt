/*
 * Second sheet entry: a library photo for the background sheet, or the profile type sheet for the
 * profile one.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState

/**
 * Second sheet option for the background or profile image, then closes the sheets.
 */
internal class ProfileSheetActionsTwo(
    private val viewModel: ProfileViewModel,
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : (() -> Unit) {
    override fun invoke() {
        // The background test wins when both flags are set; both flags are cleared afterwards even
        // if neither branch ran.
        if (isBgSheetShown(sheetVisible)) {
            viewModel.onSelectPhotoFromLibrary.trigger()
        } else if (isProfileSheetShown(confirmVisible)) {
            viewModel.onSelectProfileTypeSheet.trigger()
        }
        sheetVisible.value = false
        confirmVisible.value = false
    }
}
