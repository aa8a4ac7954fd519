/*
 * Scroll observer that animates the list's top header in or out based on the latest scroll event.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.animateVisibility

class ObserveDataScroll (private val fragment: HistoryListFragment) : (ListScrollEvent) -> Unit {
    override fun invoke(it: ListScrollEvent) {
        // With no items the header is left as it is.
        if(fragment.listViewModel.historyItems.size > 0) {
            fragment.context?.let {

                // Reads the view model's current event, not the argument; a missing event counts
                // as NONE and last, which hides the header.
                val status =
                    fragment.listViewModel.scrollEvent.value?.status ?: ListScrollStatus.NONE
                val isLast = fragment.listViewModel.scrollEvent.value?.isLast ?: true

                // Visible only when status is NONE and isLast is false.
                fragment.viewDataBinding.incHistoryListTop.root.animateVisibility(
                    it,
                    status == ListScrollStatus.NONE && !isLast,
                    null
                )
            }
        }
    }
}
