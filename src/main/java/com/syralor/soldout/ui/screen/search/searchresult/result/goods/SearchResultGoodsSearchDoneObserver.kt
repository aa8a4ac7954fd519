/*
 * Acts on a search-done event only when its keyword matches this tab's keyword: the list's scroll
 * status is reset to NONE and the list is scrolled to the top.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.scrollToTop

internal class SearchResultGoodsSearchDoneObserver(private val fragment: SearchResultGoodsFragment) : (String?) -> Unit {
    override fun invoke(doneKeyword: String?) {
        fragment.apply {
            // Two null keywords also count as a match.
            if (doneKeyword == viewModel.keywordLiveData.value) viewDataBinding.rvSearchResultGoodsList.run {
                updateScrollStatus(ListScrollStatus.NONE, true)
                scrollToTop(15)
            }
        }
    }
}
