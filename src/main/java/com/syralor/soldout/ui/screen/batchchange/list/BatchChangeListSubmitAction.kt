/*
 * Sends the selected items that pass isOkOrAbnormal to BatchChangeResultActivity, with each item's
 * entered price written into it, along with the history type, and then finishes the list screen.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.content.Intent
import com.syralor.soldout.ui.base.putDataToIntent
import com.syralor.soldout.ui.screen.batchchange.result.BatchChangeResultActivity
import com.syralor.soldout.utils.formatWon

internal class BatchChangeListSubmitAction(
    private val activity: BatchChangeListActivity
): () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, BatchChangeResultActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT
            // Both view-model casts assume the activity's viewModel is a BatchChangeListViewModel;
            // if items has no value, the bundle extra is left out.
            val items = (activity.viewModel as BatchChangeListViewModel).items.value?.filter {
                it.selected && it.isOkOrAbnormal()
            }?.map { listData ->
                listData.data.also { item ->
                    // Clamp the entered price into the Int range, treating missing or non-positive values as 0
                    item.productPriceInfo?.price = listData.price.let { price ->
                        if (price != null && price > 0L) {
                            // For example, 3,000,000,000 becomes Int.MAX_VALUE (2,147,483,647),
                            // 15000 stays 15000, and -5 or null become 0.
                            if (price > Int.MAX_VALUE.toLong()) Int.MAX_VALUE else price.toInt()
                        } else {
                            0
                        }
                    }
                    // The items are changed in place; displayPrice follows the clamped price, and
                    // both writes are skipped when productPriceInfo is null.
                    item.productPriceInfo?.displayPrice =
                        (item.productPriceInfo?.price ?: 0).toString().formatWon()
                }
            }?.toTypedArray()
            if (items != null) {
                putDataToIntent(this, "KEY_BATCH_CHANGE_BUNDLE", items)
            }
            putExtra(
                "KEY_BATCH_CHANGE_TYPE",
                (activity.viewModel as BatchChangeListViewModel).historyType.value
            )
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
