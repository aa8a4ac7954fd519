/*
 * Clears all selection flags, refreshes the filter row and scrolls it back to the start, resets
 * the current filter and publishes it as the new result, then redraws the filter list.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.utils.scrollToTop

internal class PreownedFilterResetAction(
    private val fragment: PreownedListFragment
) : () -> Unit {
    override fun invoke() {
        // Null lists are skipped. The flags are cleared before updateFilterVisibility runs, so it
        // reads the reset state.
        fragment.sharedViewModel.defaultItems?.forEach { it.isSelected = false }
        fragment.sharedViewModel.filterChips?.forEach { it.isFiltered = false }
        fragment.updateFilterVisibility()
        val binding = fragment.viewDataBinding
        binding.includeSearchFilter.searchFilter.filterList.scrollToTop(15)
        fragment.sharedViewModel.setFilterResult(
            fragment.sharedViewModel.currentFilter.apply {
                reset(false)
            },
            true
        )
        fragment.viewDataBinding.includeSearchFilter.searchFilter.filterList.adapter
            ?.notifyDataSetChanged()
    }
}
