/*
 * Turns a snap list response into list rows for the search view model and publishes them. On page
 * 1 it clears the existing rows and adds a sorting header first. Each response item becomes a
 * SnapListItemData row. When page 1 comes back empty but has a title or message, a zero-height
 * header and an empty-state row follow. The rows are appended to items, the bundle is refreshed,
 * and loadCompleted reports whether this was page 1.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.snap

import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyHeaderData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData
import com.syralor.soldout.ui.screen.snap.list.base.enums.SnapListSortingType

/**
 * 검색결과 스냅 리스트 데이터 호출
 */
class SearchResultSnapRequestListObserver(
    private val viewModel: SearchResultSnapViewModel
) : BaseDisposableObserver<SnapListResponse>(viewModel) {

    override fun onSuccess(response: SnapListResponse?) {
        // A null response resets the count to 0.
        viewModel.totalCount = response?.totalCount ?: 0
        if (viewModel.page == 1) {
            viewModel.items.value?.clear()
        }
        val page = viewModel.page
        val tempList = arrayListOf<SnapListBaseData>()

        response?.let {
            // 최신순/인기순 헤더
            if (page == 1) {
                val sorting = SnapListSortingData().apply {
                    // Any sort value other than MOST_POPULAR, null included, marks newest, so the
                    // two flags are always opposite.
                    isNewest = if (viewModel.sortingType.value != SnapListSortingType.MOST_POPULAR.value) 1 else 0
                    isMostPopular = if (viewModel.sortingType.value == SnapListSortingType.MOST_POPULAR.value) 1 else 0
                }
                tempList.add(sorting)
            }

            it.list?.forEach { item ->
                val data = SnapListItemData()
                data.data = item
                tempList.add(data)
            }
        }

        // An empty page 1 with neither a title nor a message ends up holding only the sorting
        // header.
        if (page == 1 &&
            response?.list.isNullOrEmpty() &&
            (!response?.title.isNullOrEmpty() || !response?.message.isNullOrEmpty())
        ) {
            val emptyFillData = SnapListEmptyHeaderData(991).apply {
                height = 0
            }
            tempList.add(emptyFillData)

            val empty = SnapListEmptyData().apply {
                emptyTitle = response?.title
                emptyMsg = response?.message
                emptyButtonName = response?.btnName
                emptyDeepLink = response?.deepLink
            }
            tempList.add(empty)
        }

        // addAll changes the list held by items without calling setValue, so items itself emits
        // nothing here.
        viewModel.items.value?.addAll(tempList)
        viewModel.updateBundle()
        viewModel.loadCompleted.postValue(viewModel.page == 1)
    }

}
