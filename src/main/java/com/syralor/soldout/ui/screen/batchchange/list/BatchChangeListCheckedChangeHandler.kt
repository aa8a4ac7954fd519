/*
 * Ignores the new checked state and has the view model recompute the all-checked state, then the
 * checked count.
 */
package com.syralor.soldout.ui.screen.batchchange.list

class BatchChangeListCheckedChangeHandler(private val activity: BatchChangeListActivity): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.viewModel.apply {
            updateAllChecked()
            updateCheckedCount()
        }
    }
}
