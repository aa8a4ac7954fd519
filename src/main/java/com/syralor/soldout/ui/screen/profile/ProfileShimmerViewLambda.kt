/*
 * Calls ProfileShimmerView again with its stored changed mask and ignores the flags argument; bit
 * 0 is set first, so a stored 6 becomes 7 before updateChangedFlags.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ProfileShimmerViewLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ProfileShimmerView(composer, updateChangedFlags(changed or 1))
    }
}
