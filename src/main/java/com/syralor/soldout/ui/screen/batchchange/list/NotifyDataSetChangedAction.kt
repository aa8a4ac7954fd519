/*
 * Redraws every row of the recyclerView's adapter; if that adapter is missing or not a
 * BatchChangeListAdapter, nothing happens.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter

internal class NotifyDataSetChangedAction(
    private val activity: BatchChangeListActivity
) : (Unit) -> Unit {
    override fun invoke(data: Unit) {
        (activity.binding.recyclerView.adapter as? BatchChangeListAdapter)?.notifyDataSetChanged()
    }
}
