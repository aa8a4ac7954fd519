package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode

class ExhibitSpanSizeLookup(
    private val fragment: HomeGnbExhibitFragment,
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Positions past the size of itemsLive, a null type and every other type get the whole row (6 spans).
     */
    override fun getSpanSize(position: Int): Int {
        val itemCount = fragment.viewModel.itemsLive.value?.size ?: 0
        val item =
            if (position < itemCount) {
                fragment.viewModel.itemsLive.value?.get(position)?.type
            } else {
                null
            }

        // The product grids take half the row (two per row), the ranking plan products a third.
        return when (item) {
            HomeCode.PLAN_GROUP, HomeCode.PREOWNED_PLAN_GROUP -> 3
            HomeCode.RANKING_PLAN_GROUP -> 2
            else -> 6
        }
    }
}
