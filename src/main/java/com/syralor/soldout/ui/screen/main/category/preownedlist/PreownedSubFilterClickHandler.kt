/*
 * Reacts to a sub-filter chip tap. When the chip is selected it scrolls the filter row back, then
 * it logs the tap, rebuilds the current filter from the default items, regenerates the chips and
 * signals that a filter was applied. These steps run in that order so the visibility update and
 * the posted event follow the rebuilt state.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.scrollToTop

internal class PreownedSubFilterClickHandler(
    private val fragment: PreownedListFragment
) : (ProductFilterDefaultItem) -> Unit {
    override fun invoke(targetItem: ProductFilterDefaultItem) {
        // Read once from the item as it is passed in. The scroll, the tracking label and the brand
        // scroll flag all follow this one value.
        val isFilterChipClick = targetItem.isSelected

        if (isFilterChipClick) {
            val binding = fragment.viewDataBinding
            binding.includeSearchFilter.searchFilter.filterList.scrollToTop(15)
        }
        val clickName = targetItem.name
        // A null or empty name skips this tracking event. The Amplitude event below is still sent,
        // with a null or empty item name.
        if (!clickName.isNullOrEmpty()) {
            val clickLabel = fragment.getString(
                if (isFilterChipClick) {
                    R.string.filter_label_first_tap
                } else {
                    R.string.filter_label_unchecked_tap
                },
                clickName
            )
            fragment.context?.let {
                TrackingManager(it).logEventWithParams(
                    "CLICK_Category_button",
                    hashMapOf(
                        "button_name" to clickLabel,
                        "area_name" to fragment.getString(R.string.tracking_prm_area_name)
                    )
                )
            }
        }
        val eventMap1: MutableMap<String, String?> = hashMapOf<String, String?>(
            "screen_name" to "category_secondhand",
            "item" to "button"
        )
        eventMap1["item_type"] = "filter"
        eventMap1["item_name"] = clickName
        eventMap1["tab_name"] =  fragment.sharedViewModel.findTabData(fragment.sharedViewModel.selectedCategoryId).topCategoryName
        AmplitudeManager.logClickEvent(eventMap1)


        val viewModel = fragment.sharedViewModel
        viewModel.currentFilter.run {
            subFilter = viewModel.defaultItems
            reset(false)
        }
        // Chips are rebuilt only when a filter response is loaded; otherwise the old chips stay.
        viewModel.filterBundle.response?.let {
            viewModel.buildFilterChips(it)
        }
        fragment.updateFilterVisibility(isBrandScroll = targetItem.isSelected)
        fragment.sharedViewModel.filterAppliedEvent.postValue(Unit)
    }
}
