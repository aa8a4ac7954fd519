/*
 * Handles later pages. On success it appends the new rows to a copy of the current list and
 * updates the total and counts. On error or failure it lowers currentPage, undoing the increment
 * made by requestNextList, so the next call asks for the same page again.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.batchchange.BatchChangeListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestNextListObserver(private val viewModel: BatchChangeListViewModel) : BaseDisposableObserver<BatchChangeListResponse>(viewModel) {

    override fun onError(e: Throwable) {
        super.onError(e)

        viewModel.apply {
            // Never goes below 1: a failed page 3 falls back to 2, and a failure on page 1 stays
            // at 1.
            if (currentPage > 1) {
                currentPage--
            } else {
                currentPage = 1
            }
        }
    }

    /**
     * Rolls back the page the same way as onError but without calling the superclass handler.
     */
    override fun onFailure() {
        viewModel.apply {
            if (currentPage > 1) {
                currentPage--
            } else {
                currentPage = 1
            }
        }
    }

    override fun onSuccess(result: BatchChangeListResponse?) {
        val listItems = BatchChangeListViewModel.buildItems(viewModel, result)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (!listItems.isNullOrEmpty()) {
                // Builds a new list so the list object already published is not changed in place.
                val copiedList = arrayListOf<BatchChangeListData>().also {
                    it.addAll(viewModel.items.value ?: arrayListOf())
                }
                copiedList.addAll(listItems)
                viewModel.items.value = copiedList
                viewModel.totalCount.value = result?.total
                viewModel.updateItemCount()
            }
            // Runs even when the page brought no rows, together with refreshDone, so the
            // all-checked state and the refresh indicator always settle.
            viewModel.updateAllChecked()
            viewModel.refreshDone.refreshAsync()
        }
    }
}
