/*
 * Marks filter tabs as selected or unselected from a pair of tab index and state. A non-null index
 * updates only that tab. A null index applies the state to the tab of every filter in the view
 * model.
 */
package com.syralor.soldout.ui.screen.productfilter

import androidx.databinding.DataBindingUtil
import com.syralor.soldout.databinding.ActivityProductFilterBinding
import com.syralor.soldout.databinding.ItemProductFilterTabBinding

class ProductFilterTabSelectionObserver(private val activity: ProductFilterActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<*, *>
        val index = pair.first as Int?
        val state = pair.second as Boolean
        if (index != null) {
            (activity.viewDataBinding as ActivityProductFilterBinding).tlProductFilter.getTabAt(index)?.customView?.let {
                DataBindingUtil.bind<ItemProductFilterTabBinding>(it)?.setSelected(state)
            }
        } else {
            (activity.viewModel as ProductFilterViewModel).allFilters.forEach { filter ->
                (activity.viewDataBinding as ActivityProductFilterBinding).tlProductFilter.getTabAt(filter.seq)?.customView?.let {
                    DataBindingUtil.bind<ItemProductFilterTabBinding>(it)?.setSelected(state)
                }
            }
        }
    }
}
