/*
 * Redraws the selected-filter chip strip from the view model. When nothing is selected it falls
 * back to the category chip, and it hides the strip if the list is still empty. It submits a
 * copied snapshot so the adapter diffs against a separate list, and enables reset only outside the
 * default state.
 */
package com.syralor.soldout.ui.screen.productfilter

import androidx.core.view.isVisible
import com.syralor.soldout.databinding.ActivityProductFilterBinding

class ProductFilterChipRefresher(private val activity: ProductFilterActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (activity.viewModel as ProductFilterViewModel).let { viewModel ->
            with(viewModel.selectedFilters) {
                if (isEmpty()) viewModel.categoryUnit?.let { add(it) }
            }
            (activity.viewDataBinding as ActivityProductFilterBinding).rvProductFilterChipContainer.isVisible = viewModel.selectedFilters.isNotEmpty()
            (activity.viewDataBinding as ActivityProductFilterBinding).rvProductFilterChip.let { v ->
                (v.adapter as? ProductFilterChipAdapter)?.let { adapter ->
                    adapter.submitList(viewModel.selectedFilters.toList()) {
                        // Runs after the new list is committed, so itemCount already counts the
                        // new chips and true scrolls to the last one.
                        if (p1) v.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
            (activity.viewDataBinding as ActivityProductFilterBinding).btnReset.isEnabled = !viewModel.isDefaultState()
        }
    }
}
