/*
 * Sizes each grid cell from the view model's current item list, assuming a six-span grid split by
 * the fragment's column count.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import androidx.recyclerview.widget.GridLayoutManager
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType

class SearchResultSpanSizeLookup(val fragment: SearchResultGoodsFragment):
    GridLayoutManager.SpanSizeLookup() {
    /**
     * A null list or out-of-range position uses the column split; adapterColumnType 2 gives 6 / 2
     * = 3 spans, two per row.
     */
    override fun getSpanSize(position: Int): Int {
        val items = fragment.viewModel.listItemsLiveData.value
        // These rows span the whole grid; goods rows share it by the column type
        return when (items?.getOrNull(position)?.itemType) {
            SearchResultListItemType.TOP_FILTER,
            SearchResultListItemType.NO_SEARCH_RESULT,
            SearchResultListItemType.TRENDING_GOODS -> 6
            else -> 6 / fragment.adapterColumnType
        }
    }
}
