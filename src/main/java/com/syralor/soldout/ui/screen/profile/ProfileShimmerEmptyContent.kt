package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composer

// Content that may only be skipped; any call that cannot skip throws
internal object ProfileShimmerEmptyContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Passes only when the low two bits of p2 equal 2 and the composer is skipping; p2 = 6
        // passes (6 and 3 = 2), p2 = 1 throws.
        if ((p2 and 3) != 2 || !p1.skipping) {
            throw NullPointerException()
        }
        p1.skipToGroupEnd()
    }
}
