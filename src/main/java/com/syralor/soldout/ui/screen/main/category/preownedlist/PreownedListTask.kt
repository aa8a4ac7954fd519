/*
 * Runs one step of updating the preowned list's filter UI, chosen by mode. Mode 1 submits the
 * chips and passes a mode 3 task along with them. Mode 3 posts mode 0 to the filter list view.
 * Mode 0 calls updateFilterVisibility with a chip resubmission and hasDefaultSelection. Mode 2
 * scrolls the top banner to its first item. Any other mode invokes the target as a function.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import com.syralor.soldout.databinding.FragmentPreownedListBinding

class PreownedListTask(private val target: Any?, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val fragment = target as PreownedListFragment
                // toList() passes the adapter a new list, so later replacement of filterChips does
                // not change what was submitted.
                fragment.updateFilterVisibility({ fragment.mainFilterAdapter?.submitList(fragment.sharedViewModel.filterChips?.toList()) }, fragment.sharedViewModel.hasDefaultSelection)
            }
            2 -> {
                val view = (target as PreownedListFragment).viewDataBinding as FragmentPreownedListBinding
                view.includePreownedBanner.rvPreownedTopBanner.layoutManager?.scrollToPosition(0)
            }
            1 -> {
                val fragment = target as PreownedListFragment
                if (fragment.mainFilterAdapter != null) {
                    fragment.mainFilterAdapter?.submitList(fragment.sharedViewModel.filterChips?.toList(), PreownedListTask(fragment, 3))
                } else {
                    // With no adapter, the initial-load flags are reset here because mode 0 never
                    // runs.
                    fragment.sharedViewModel.isInitialLoad = false
                    fragment.sharedViewModel.hasDefaultSelection = false
                }
            }
            3 -> {
                val fragment = target as PreownedListFragment
                val view = fragment.viewDataBinding as FragmentPreownedListBinding
                // post defers mode 0 until the filter list's next message-queue pass.
                view.includeSearchFilter.searchFilter.filterList.post(PreownedListTask(fragment, 0))
            }
            else -> {
                (target as Function0<*>?)?.invoke()
            }
        }
    }
}
