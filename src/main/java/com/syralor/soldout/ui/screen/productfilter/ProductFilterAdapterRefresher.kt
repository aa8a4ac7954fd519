/*
 * Reloads the filter pager's adapter with the view model's current filter list, then posts true to
 * the filter-selected event so its observers react.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.databinding.ActivityProductFilterBinding

class ProductFilterAdapterRefresher(private val activity: ProductFilterActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        (activity.viewDataBinding as ActivityProductFilterBinding).vpProductFilter.adapter?.let {
            (it as? ProductFilterAdapter)?.apply {
                items = (activity.viewModel as ProductFilterViewModel).allFilters
                // The whole items list was replaced, so a full rebind is needed.
                notifyDataSetChanged()
            }
        }
        (activity.viewModel as ProductFilterViewModel).filterSelectedEvent.postValue(true)
    }
}
