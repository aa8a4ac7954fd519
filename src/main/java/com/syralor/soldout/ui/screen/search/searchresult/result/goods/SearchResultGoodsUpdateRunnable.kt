/*
 * Runs one of two UI updates on the goods fragment, chosen by type: 0 stops the shimmers and
 * resyncs the load-more listener with the current counts, and any other value opens the OS
 * notification settings sheet.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType

class SearchResultGoodsUpdateRunnable(
    private val fragment: SearchResultGoodsFragment,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                fragment.stopShimmers()

                fragment.listLoadMoreListener?.apply {
                    // loadMoreScrollListener 의 "리스트의 전체 아이템 개수" 와 "검색결과 외 아이템 개수" 변경
                    setInitialItemCount((fragment.viewModel as SearchResultGoodsViewModel).totalCount)
                    // Counts the non-GOODS rows, so 20 rows with 2 non-goods rows gives 2; this is
                    // null while the list LiveData has no value.
                    setExtraItemCount((fragment.viewModel as SearchResultGoodsViewModel).listItemsLiveData.value?.filterNot{ it.itemType == SearchResultListItemType.GOODS }?.size)

                    isLoading = false
                }
            }

            else -> {
                fragment.showOSNotificationSettingSheet()
            }
        }
    }
}
