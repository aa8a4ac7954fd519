/*
 * Toggles the selection of the whole batch list. When all items were checked, it unchecks them and
 * resets the adapter's edit type and editing position; otherwise it checks them all. It then
 * stores the new flag, recounts the checked items, fires priceRefreshed and hides the keypad when
 * unchecking.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.adapter.BatchChangeListAdapter
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchEditType

internal class ToggleEditModeAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // A null allChecked counts as false, so the first toggle checks every item.
        val allChecked = viewModel.allChecked.value ?: false
        val checked = !allChecked
        val adapter = activity.binding.rvBatchChange.adapter as? BatchChangeListAdapter
        if (adapter != null && allChecked) {
            adapter.editType = BatchEditType.NONE
            adapter.editingPosition = -1
        }
        // Every item, including disabled ones, ends with the new value; items already at that
        // value are skipped.
        viewModel.items.value?.forEach { item ->
            (if (item.selected != checked) item else null)?.let { itemUpdate ->
                itemUpdate.selected = checked
            }
        }
        viewModel.allChecked.value = checked
        viewModel.updateCheckedCount()
        viewModel.priceRefreshed.call()
        if (!checked) BatchChangeListActivity.hideKeypad(activity)
    }
}
