/*
 * Handles the first page, building rows on the thread the response arrives on and then writing
 * LiveData on Main. A non-empty result replaces the list and sets the total. An empty or null
 * result clears the list, sets the total to 0 and shows the server's emptyMessage. Both paths fire
 * refreshDone, so the refresh indicator can stop.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.batchchange.BatchChangeListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestListObserver(private val viewModel: BatchChangeListViewModel) : BaseDisposableObserver<BatchChangeListResponse>(viewModel) {

    override fun onSuccess(result: BatchChangeListResponse?) {
        val listItems = BatchChangeListViewModel.buildItems(viewModel, result)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (!listItems.isNullOrEmpty()) {
                viewModel.items.value = listItems
                viewModel.updateItemCount()
                // The total comes from the response, not from the row count, so requestNextList
                // can tell when more pages remain.
                viewModel.totalCount.value = result?.total
                viewModel.refreshDone.refreshAsync()
            } else {
                BottomSheetUtils.clearLiveDataList(viewModel.items)
                viewModel.totalCount.value = 0
                viewModel.updateItemCount()
                viewModel.errorMessage.value = result?.emptyMessage
                viewModel.refreshDone.refreshAsync()
            }
        }
    }
}
