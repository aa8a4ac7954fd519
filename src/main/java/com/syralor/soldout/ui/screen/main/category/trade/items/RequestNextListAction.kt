/*
 * Defers loading the next page of the given trade tab's list to the fragment, capturing the tab
 * data at construction.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.data.TradeCurrentTabData

class RequestNextListAction(
    private val fragment: TradeItemsFragment,
    private val tabData: TradeCurrentTabData
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestNextList(tabData)
    }
}
