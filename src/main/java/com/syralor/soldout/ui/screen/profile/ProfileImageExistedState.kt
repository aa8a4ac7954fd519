/*
 * Combines sheet visibility with image availability to decide whether an existing image applies to
 * the sheet that is open now.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Checks whether profile image is available by current sheet target.
 */
internal class ProfileImageExistedState(
    private val bgUrlExisted: State<Boolean>,
    private val imageExisted: State<Boolean>,
    private val sheetVisible: MutableState<Boolean>,
    private val confirmVisible: MutableState<Boolean>,
) : (() -> Boolean) {
    override fun invoke(): Boolean {
        // The background branch is checked first; if neither sheet test holds, the result is
        // false.
        return (isBgSheetShown(sheetVisible) && bgUrlExisted.value) ||
            (isProfileSheetShown(confirmVisible) && imageExisted.value)
    }
}
