/*
 * Maps a filter to its title, or to an empty string when the title is null, as a
 * (ProductFilterBaseData) -> String function.
 */
package com.syralor.soldout.ui.screen.productfilter

import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData

internal object ProductFilterViewModelSelectedFiltersTitle : (ProductFilterBaseData) -> String {
    override fun invoke(filter: ProductFilterBaseData): String {
        return filter.title.orEmpty()
    }
}
