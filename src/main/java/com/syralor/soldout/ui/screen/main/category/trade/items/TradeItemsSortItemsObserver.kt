/*
 * Stores the received sort items in sharedViewModel.tabFilters, replacing null with an empty list,
 * so a later sort apply finds no selected tab.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem

class TradeItemsSortItemsObserver(private val fragment: TradeItemsFragment) : Function1<ArrayList<SearchResultProductSortItem>?, Unit> {
    override fun invoke(it: ArrayList<SearchResultProductSortItem>?) {
        fragment.sharedViewModel.tabFilters = it ?: arrayListOf()
    }
}
