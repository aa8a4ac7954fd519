/*
 * Scrolls the batch list back to the top, then resets the activity's scroll status to NONE,
 * passing true to updateScrollStatus.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.scrollToTop

internal class ScrollToTopAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        val recyclerView = activity.binding.rvBatchChange
        recyclerView.scrollToTop(15)
        activity.updateScrollStatus(ListScrollStatus.NONE, true)
    }
}
