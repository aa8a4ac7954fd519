/*
 * Submits a recommended keyword list to the trade screen's keyword RecyclerView adapter when
 * invoked.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.domain.model.common.SearchResultProductKeywordItem
import com.syralor.soldout.databinding.FragmentTradeBinding
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsRecommendKeywordListAdapter

/**
 * keywordList is untyped; only SearchResultProductKeywordItem elements reach the adapter, and a
 * null list submits null.
 */
internal class UpdateKeywordListAction(private val fragment: TradeFragment, private val keywordList: List<Any?>?) : () -> Unit {
    /**
     * Nothing happens if the RecyclerView has no adapter or its adapter is not a
     * TradeItemsRecommendKeywordListAdapter.
     */
    override fun invoke() {
        (fragment.viewDataBinding as FragmentTradeBinding).rvTradeRecommendKeywordList.adapter?.let { adapter ->
            (adapter as? TradeItemsRecommendKeywordListAdapter)?.submitList(keywordList?.filterIsInstance<SearchResultProductKeywordItem>())
        }
    }
}
