package com.syralor.soldout.ui.screen.profile

import androidx.compose.runtime.Composer

// Empty content; it skips when possible and otherwise emits nothing
internal object ProfileShimmerEmptyContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the low two bits of p2 equal 2 and the composer is skipping; p2 = 6
        // skips (6 and 3 = 2), p2 = 1 returns without emitting anything.
        if ((p2 and 3) != 2 || !p1.skipping) {
            return
        }
        p1.skipToGroupEnd()
    }
}
