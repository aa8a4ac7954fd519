package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter

internal class SearchResultGoodsFirstPageObserver(private val fragment: SearchResultGoodsFragment) : (Boolean) -> Unit {
    override fun invoke(isFirst: Boolean) {
        fragment.apply {
            // No-results is tracked only for the first load, and only when pageCount is still
            // zero.
            if (isFirst && viewModel.pageCount == 0) sharedViewModel.trackNoResults(getString(R.string.search_result_tab_goods_title))
            (viewDataBinding.rvSearchResultGoodsList.adapter as? SearchResultListItemAdapter)?.apply {
                // toList() hands the adapter a new list copy. A null list value is passed on as
                // null.
                submitList(viewModel.listItemsLiveData.value?.toList()) {
                    // Once the list is laid out (the goods case of the merged SubmitListCallback):
                    // the first load marks this tab's entry initialized, the top filter row is
                    // redrawn and the load finishes on the list's queue.
                    if (isFirst) sharedViewModel.tabInitializeDataList.value?.firstOrNull { it.type == viewModel.keywordLiveData.value }?.isInitialized = true
                    findTopFilterPosition()?.let { position -> notifyItemChanged(position, true) }
                    viewDataBinding.rvSearchResultGoodsList.post(SearchResultGoodsUpdateRunnable(fragment, 0))
                }
            }
        }
    }
}
