/*
 * Finds the view model's current refreshing item in the list adapter and rebinds its row with
 * payload 28. Nothing happens when there is no item, when the adapter is not a
 * BatchChangeListAdapter, or when the item has no index.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter

/** 편집 중인 아이템의 변경을 어댑터에 알린다. */
class BatchChangeListPriceChangeNotifier(private val activity: BatchChangeListActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshing.value ?.let {
            (activity.binding.rvBatchChange.adapter as? BatchChangeListAdapter)?.let { adapter ->
                adapter.indexOfItem(it)?.let { position ->
                    adapter.notifyItemChanged(position, 28)
                }
            }
        }
    }
}
