/*
 * Runnable that calls setViewType on the fragment with the stored position; both flag branches
 * make the same call.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

class TradeItemsRefreshTask(private val fragment: TradeItemsFragment, private val position: Int, private val flag: Int) : Runnable {
    override fun run() {
        when (flag) {
            0 -> fragment.setViewType(position)
            else -> fragment.setViewType(position)
        }
    }
}
