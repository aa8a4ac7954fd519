/*
 * Passes a fresh copy of the view model's items to the adapter's submitList, together with a
 * BatchChangeListRunnable of code 2; a null items value is passed on as null.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter

internal class SubmitListAction(
    private val activity: BatchChangeListActivity
) : (Unit) -> Unit {
    override fun invoke(data: Unit) {
        (activity.binding.rvBatchChange.adapter as? BatchChangeListAdapter)?.submitList(activity.viewModel.items.value?.toList(), BatchChangeListRunnable(activity, 2))
    }
}
