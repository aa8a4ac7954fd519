package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterResult
import com.syralor.soldout.utils.TrackingManager

/**
 * 정렬 바텀시트 목록에서 클릭한 정렬 항목 listener (정렬 목록 -> 항목)
 */
internal class SortListSheetClickListener(private val fragment: SearchResultGoodsFragment) : Function1<SearchResultProductSortItem?, Unit> {
    override operator fun invoke(clickedSort: SearchResultProductSortItem?) {
        // 이전 결과를 복사하고 정렬 값만 목록에서 선택한 값으로 설정
        val existFilterResult = (fragment.viewModel as SearchResultGoodsViewModel).filterResultLiveData.value
        // Null when no filter result has been set yet, so any clicked sort counts as a change.
        val selectedGroupId = existFilterResult?.sortInfo

        // Picking the sort already in effect does nothing: no tracking, no new result and no
        // fetch.
        if (clickedSort != selectedGroupId) {
            val sortCode = clickedSort?.sort_name
            // 정렬 변경 트래킹
            fragment
            .context?.let {
                    val mTrackingManager = TrackingManager(it)
                    val areaName = fragment.getString(2131952310)
                    mTrackingManager.logEventWithParams("sorting_applied", hashMapOf("button_name" to sortCode, "area_name" to areaName))
                }

            // Builds a new result instead of changing the observed one. Every field is copied
            // except the type, which is forced to SEARCH_RESULT, and sortInfo, which takes the
            // clicked sort.
            val newFilterResult = ProductFilterResult()
            newFilterResult.type = ProductFilterResult.Type.SEARCH_RESULT
            newFilterResult.topCategoryId = existFilterResult?.topCategoryId
            newFilterResult.keyword = existFilterResult?.keyword
            newFilterResult.priceFrom = existFilterResult?.priceFrom
            newFilterResult.priceTo = existFilterResult?.priceTo
            newFilterResult.sortInfo = clickedSort
            newFilterResult.subFilter = existFilterResult?.subFilter
            newFilterResult.path = existFilterResult?.path
            newFilterResult.brand = existFilterResult?.brand
            newFilterResult.seasonId = existFilterResult?.seasonId
            newFilterResult.atrId = existFilterResult?.atrId
            newFilterResult.size = existFilterResult?.size
            newFilterResult.typeGb = existFilterResult?.typeGb
            // With no previous result this falls back to an empty map.
            newFilterResult.infoId = existFilterResult?.infoId ?: HashMap()

            (fragment.viewModel as SearchResultGoodsViewModel).apply {
                // Set before updateFilterResult, which posts (true, true) so the first page is fetched again.
                this.filterDefaults = newFilterResult.subFilter
                updateFilterResult(newFilterResult, isFromList = true, isSameWithCurrent = true)
            }
        }
    }
}
