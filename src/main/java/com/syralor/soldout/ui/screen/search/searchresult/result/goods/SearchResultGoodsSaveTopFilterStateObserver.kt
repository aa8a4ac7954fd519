/*
 * When the visibility event is true, saves the top filter row's scroll state in the shared view
 * model under this tab's keyword; a false event does nothing.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemTopFilterHolder

internal class SearchResultGoodsSaveTopFilterStateObserver(private val fragment: SearchResultGoodsFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) fragment.apply {
            ((viewDataBinding.rvSearchResultGoodsList.adapter as? SearchResultListItemAdapter)?.findTopFilterPosition()
                ?.let { position ->
                    (viewDataBinding.rvSearchResultGoodsList.findViewHolderForAdapterPosition(position) as? SearchResultListItemTopFilterHolder)
                        ?.saveScrollState()
                        ?.let { state ->
                            viewModel.keywordLiveData.value?.let { sharedViewModel.saveTabState(it, state) }
                        }
                })
        }
    }
}
