/*
 * Handles the reply to clearing recently viewed products: it drops the recent-products row from
 * the current list and forwards the server message as a one-shot event.
 */
package com.syralor.soldout.ui.screen.search.searching

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class DeleteAllRecentItemsObserver(
    private val viewModel: SearchingViewModel
) : BaseDisposableObserver<OneMsgResponse>(viewModel) {
    override fun onSuccess(response: OneMsgResponse?) {
        // Skipped when the list is null or empty; otherwise a filtered copy is posted instead of
        // editing the live list in place.
        viewModel.resultItems.value?.takeIf {
            it.isNotEmpty()
        }?.let {
            viewModel.resultItems.postValue(
                ArrayList(viewModel.resultItems.value!!.filterNot {
                    // view type 2 is the recently viewed products section
                    it.viewType == 2
                })
            )
        }
        viewModel.recentItemsDeletedEvent.postValue(response?.msg)
    }
}
