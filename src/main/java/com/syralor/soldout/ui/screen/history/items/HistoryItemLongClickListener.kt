/*
 * Turns a long press on a history row into an item-listener call with the row's position and list
 * item, but only for rows whose chip tab key is bid or expired.
 */
package com.syralor.soldout.ui.screen.history.items

import android.view.View
import com.syralor.soldout.ui.screen.history.items.base.HistoryBindingAdapter

class HistoryItemLongClickListener(
    itemHolder: HistoryListAdapter.HistoryListItemHolder,
    adapter: HistoryListAdapter
) : View.OnLongClickListener {

    private val HistoryListItemHolder = itemHolder
    private val adapter = adapter

    override fun onLongClick(view: View): Boolean {
        view.apply {
            HistoryListItemHolder.getItemWithPosition()?.also {
                when (HistoryBindingAdapter.isBidOrExpired(it.second.chipData?.tabInfoData?.key)) {
                    true -> { adapter.itemListener.onItemLongClick(it.first, it.second.listItem) }
                    else -> return@apply
                }
            }
        }
        // The press counts as consumed even when ignored, so no click follows.
        return true
    }

}
