/*
 * Handles a tap on a default filter chip. It logs a tracking event and an Amplitude click, then
 * copies the default selections into the shared filterResult and rebuilds the main filters.
 * Finally it asks the fragment to reapply the filter state. Every step reads or writes
 * fragment.sharedViewModel, so the order of the final block matters.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

/** 기본 필터 아이템 클릭 액션. */
internal class TradeFilterItemClickAction(private val fragment: TradeFragment) :
    (ProductFilterDefaultItem, Int) -> Unit {
    override fun invoke(data: ProductFilterDefaultItem, targetIndex: Int) {
        // Only the tracking event depends on a non-empty name. The Amplitude event below is always
        // sent, even when item_name is null or empty.
        if (!data.name.isNullOrEmpty()) {
            // A selected chip logs the click string and an unselected one logs the unclick string;
            // both format data.name into the text.
            val resourceId = if (data.isSelected) R.string.filter_name_click else R.string.filter_name_unclick
            val performName = fragment.getString(resourceId, data.name)
            // When the fragment is detached, context is null and the tracking event is skipped.
            fragment.context?.let { context ->
                val areaName = fragment.getString(R.string.filter_category_new)
                TrackingManager(context).logEventWithParams(
                    "CLICK_Category_button",
                    hashMapOf<String, String?>().apply {
                        put("button_name", performName)
                        put("area_name", areaName)
                    },
                )
            }
        }

        AmplitudeManager.logClickEvent(
            BottomSheetUtils.createMapOfPairs(
                "screen_name",
                "category_new",
                "item",
                "button",
            ).also { map ->
                map["item_type"] = "filter"
                map["item_name"] = data.name
                // tab_name is added only when a top category is set. If findTabData finds no tab,
                // tab_name is stored as null.
                val activeTabIndex = fragment.sharedViewModel.filterResult.topCategoryId
                if (activeTabIndex != null) {
                    val tab = fragment.sharedViewModel.findTabData(activeTabIndex)
                    map["tab_name"] = tab?.topCategoryName
                }
            } as Map<String, Any?>,
        )

        with(fragment.sharedViewModel) {
            // Tabs are marked before subFilter is replaced. buildMainFilters then derives the main
            // filters from the new subFilter.
            markAllTabsRefreshDelayed()
            filterResult.apply {
                subFilter = defaultSelectedItems
                buildMainFilters()
            }
            filterResult.topCategoryId?.let { scrollToTabLiveData.value = it }
        }
        // Scrolls to the top only when the chip ends up selected. The callback fires
        // refreshDoneEvent.refresh().
        fragment.applyFilterState({ fragment.sharedViewModel.refreshDoneEvent.refresh() }, scrollToTop = data.isSelected)
    }
}
