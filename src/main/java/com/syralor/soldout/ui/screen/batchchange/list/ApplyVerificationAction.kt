/*
 * Runs verification on the selected, enabled items of the batch list, checking them in list order
 * until one's verificationType is not OK, so items after the first failure are never verified. A
 * failing item is shown and scrolled to; otherwise the list view is posted a
 * BatchChangeListRunnable with code 1.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.batchchange.list.data.BatchVerificationType

internal class ApplyVerificationAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        // A null items value makes targets and invalidItem null, so a missing list or an empty
        // selection both go straight to the else branch.
        val targets = activity.viewModel.items.value?.filter { it.selected && !it.isDisabled() }
        // Verify the selected items one by one and stop at the first one that fails
        val invalidItem = targets?.firstOrNull { item ->
            BatchChangeListViewModel.verify(item)
            item.verificationType != BatchVerificationType.OK
        }
        if (invalidItem != null) {
            activity.showInvalidItem(invalidItem)
            // The row-redraw action for the failing item is handed to scrollToItem as its
            // callback.
            activity.scrollToItem(invalidItem, NotifyItemChangedAction(activity, invalidItem))
        } else {
            activity.binding.rvBatchChange.post(BatchChangeListRunnable(activity, 1))
        }
    }
}
