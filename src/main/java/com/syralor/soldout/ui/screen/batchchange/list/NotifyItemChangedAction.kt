/*
 * Marks one data item as the adapter's editing position and redraws only that row, passing the
 * item as the change payload.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData

internal class NotifyItemChangedAction(
    private val activity: BatchChangeListActivity,
    private val data: BatchChangeListData
) : () -> Unit {
    override fun invoke() {
        val adapter = activity.binding.recyclerView.adapter as? BatchChangeListAdapter
        // Returns without any change if the adapter is missing or of another type, or if the index
        // lookup yields null.
        val position: Int = adapter?.indexOfItem(data)?.toInt() ?: return
        adapter.editingPosition = position
        adapter.notifyItemChanged(position, data)
    }
}
