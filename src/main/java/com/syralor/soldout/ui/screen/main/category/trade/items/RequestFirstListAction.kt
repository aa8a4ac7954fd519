/*
 * Defers a first-page list request for a given trade tab to the fragment, keeping the clear-list
 * and progress flags fixed at construction.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.data.TradeCurrentTabData

class RequestFirstListAction(
    private val fragment: TradeItemsFragment,
    private val tabData: TradeCurrentTabData,
    private val clearList: Boolean,
    private val showProgress: Boolean
) : Function0<Unit> {
    /**
     * Arguments go in the order tab data, clear flag, progress flag.
     */
    override fun invoke() {
        fragment.requestFirstList(tabData, clearList, showProgress)
    }
}
