/*
 * Semantics block that forwards its receiver together with the stored measurer to the tooling
 * helper in ToolingUtilsKt; it adds nothing of its own.
 */
package com.syralor.soldout.ui.screen.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

// Passes constraint layout tooling data to UI
internal class ProfileShimmerToolingData(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        return ToolingUtilsKt.a(p1, measurer)
    }
}
