/*
 * Function object that, when invoked, hides the binding's sflBatchChange view by calling
 * setVisibilityWithFade with isVisible false.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.databinding.ActivityBatchChangeListBinding
import com.syralor.soldout.utils.setVisibilityWithFade

internal class BatchChangeListStopShimmerAction(
    private val binding: ActivityBatchChangeListBinding
) : () -> Unit {
    override fun invoke() {
        binding.sflBatchChange.setVisibilityWithFade(
            isVisible = false
        )
    }
}
