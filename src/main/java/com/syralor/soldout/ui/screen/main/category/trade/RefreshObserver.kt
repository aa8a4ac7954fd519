/*
 * Rebuilds the trade screen's tabs and filter bar from a product filter response. It makes one tab
 * entry, one TradeItemsFragment, one title and one category item per usable category, then swaps
 * these into the view model and fires tabsReadyEvent. It then merges the response into
 * filterBundle and re-applies saved default selections to the basic filter items. Finally it
 * rebuilds the main filters and fires refreshDoneEvent, so listeners see the finished filter bar.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.common.ProductFilterCategoryItem
import com.syralor.soldout.domain.model.common.ProductFilterResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeCurrentTabData
import com.syralor.soldout.ui.screen.main.category.trade.items.TradeItemsFragment
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import kotlinx.coroutines.launch

class RefreshObserver(private val viewModel: TradeSharedViewModel) :
    BaseDisposableObserver<ProductFilterResponse>(viewModel) {
    override fun onSuccess(response: ProductFilterResponse?) {
        // A null category list leaves every tab list empty after the swap below.
        val categories = response?.category?.list

        // 기존 탭 데이터 초기화
        viewModel.tabDataList.clear()
        // The new lists are built locally and assigned only after the loop, so the view model's
        // list fields are replaced together.
        val newFragments = arrayListOf<Fragment>()
        val newTitles = arrayListOf<String>()
        val newCategoryItems = arrayListOf<ProductFilterCategoryItem>()

        categories?.forEach { item ->
            val title = item.nameKor.takeIf { !it.isNullOrEmpty() } ?: item.nameEng
            // A category whose nameKor and nameEng are both empty is skipped in all four lists,
            // which keeps them index-aligned.
            if (title.isNullOrEmpty()) return@forEach

            // Each tab starts on page 1 with no list and in the REFRESH_DELAYED state, so its
            // items are loaded later through refreshTabIfDelayed.
            val tabData = TradeCurrentTabData(
                topCategoryId = item.id,
                topCategoryName = title,
                page = 1,
                total = 0,
                itemTotal = 0,
                list = null,
                recommendKeywordList = null,
                receivedList = null,
                refreshDelayed = true,
                listApiState = TradeApiState.REFRESH_DELAYED,
                listScrollState = ListScrollEvent(ListScrollStatus.NONE, true),
            )
            viewModel.tabDataList.add(tabData)

            val fragment = TradeItemsFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_TRADE_TAB_ID", item.id)
                    // The fragment gets the raw nameKor, not the fallback title used for the tab
                    // label.
                    putString("KEY_TRADE_TAB_TITLE", item.nameKor)
                }
            }

            newFragments.add(fragment)
            newTitles.add(title)
            newCategoryItems.add(item)
        }

        viewModel.tabFragments = newFragments
        viewModel.tabTitles = newTitles
        viewModel.categoryItems = newCategoryItems

        // 탭이 준비되었음을 알림
        viewModel.tabsReadyEvent.refreshAsync()

        val filterResult = viewModel.filterResult
        val registeredRequestData = viewModel.filterBundle
        // setFilters runs in a coroutine, and the code after it does not wait for it to finish.
        registeredRequestData.applyResponse(response, filterResult)
        viewModel.viewModelScope.launch {
            viewModel.filterBundle.setFilters()
        }

        val updatedData = registeredRequestData.response
        if (updatedData != null) {
            // 저장된 기본 선택 항목과 같은 타입/값의 항목을 선택 상태로 반영
            val defaultItemsForApply = viewModel.defaultSelectedItems ?: filterResult.subFilter
            val tabFilters = updatedData.basic
            var changed = false
            // A basic item is selected when a selected default has the same type and typeValue.
            // For example, a selected default of type T with typeValue 3 selects the response item
            // that has T and 3.
            tabFilters?.list?.forEach { item ->
                val target = defaultItemsForApply?.firstOrNull {
                    // Matched on a selected default item's type and typeValue. Items already
                    // selected in the response stay selected without a match.
                    it.isSelected && it.type == item.type && it.typeValue == item.typeValue
                }
                // changed becomes true only when a default matched; together with
                // isAutoSearchEnabled this decides hasDefaultSelection.
                if (target != null) {
                    item.isSelected = true
                    changed = true
                }
            }
            // 기본 선택 항목이 존재하고 자동 조회가 허용된 경우에만 자동 호출
            viewModel.hasDefaultSelection = changed && viewModel.isAutoSearchEnabled
            // The merged basic list becomes both the stored defaults and filterResult.subFilter,
            // so the next refresh matches against it.
            viewModel.defaultSelectedItems = tabFilters?.list

            val defaultItems = viewModel.defaultSelectedItems
            filterResult.subFilter = defaultItems
        }

        // 필터 바 구성
        viewModel.buildMainFilters()

        // 새로고침 완료 알림
        viewModel.refreshDoneEvent.refreshAsync()
    }
}
