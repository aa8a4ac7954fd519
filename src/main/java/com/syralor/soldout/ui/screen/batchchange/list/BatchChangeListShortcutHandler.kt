/*
 * Applies a price shortcut to the view model's refreshing item, either replacing its price or
 * adding to it with clamping. It then asks the activity to make that item visible and passes a
 * notifier that rebinds its row by position.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData

/** 숏컷 클릭 이벤트 처리 */
class BatchChangeListShortcutHandler(private val activity: BatchChangeListActivity) : (ChangePriceShortcutData) -> Unit {
    override fun invoke(shortcut: ChangePriceShortcutData) {
        applyShortcut(shortcut)
    }

    private fun applyShortcut(shortcutItem: ChangePriceShortcutData) {
        // Without a refreshing item, no price changes and no scroll happens.
        activity.viewModel.refreshing.value?.let {

            activity.viewModel.refreshing.value?.apply {
                // A null shortcut price leaves the price untouched, but the item is still made
                // visible below.
                shortcutItem.price?.let {
                    val shortcutPrice = it
                    if (shortcutItem.replace) {
                        activity.viewModel.refreshing.value?.price = it.toLong()
                    } else {
                        activity.viewModel.refreshing.value?.price = run {
                            // A null current price counts as 0, so adding 3000 to it gives 3000.
                            var result = try {
                                shortcutPrice + (activity.viewModel.refreshing.value?.price ?: 0L)
                            } catch (e: Exception) {
                                Long.MAX_VALUE
                            }

                            // The sum is held within 0 to 9999999999; for example, 5000 plus -8000
                            // becomes 0.
                            if (result < 0L) {
                                0L
                            } else if (result > 9999999999L) {
                                9999999999L
                            } else {
                                result
                            }
                        }
                    }
                }
            }

            // The item captured before the price change is passed along with the notifier for its
            // row.
            activity.ensureItemVisible(it, AdapterShortcutClickNotifier(activity))
        }
    }

}
