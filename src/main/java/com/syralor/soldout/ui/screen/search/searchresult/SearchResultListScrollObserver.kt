/*
 * On every list scroll event, including a null one, refreshes the floating button's visibility and
 * turns pull-to-refresh back on.
 */
package com.syralor.soldout.ui.screen.search.searchresult

import com.syralor.soldout.utils.ListScrollEvent

internal class SearchResultListScrollObserver(
    private val fragment: SearchResultFragment,
) : (ListScrollEvent?) -> Unit {
    override fun invoke(event : ListScrollEvent?) {
        fragment.updateFloatingButtonVisibility()

        fragment.updateRefreshEnabled(true)
    }
}
