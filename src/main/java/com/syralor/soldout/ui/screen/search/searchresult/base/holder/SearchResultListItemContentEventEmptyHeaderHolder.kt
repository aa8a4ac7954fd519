/*
 * Holds the empty-header binding for event results. There is no bind override, so binding goes
 * through BaseViewHolder alone.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultEventEmptyHeaderBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData

class SearchResultListItemContentEventEmptyHeaderHolder(
    override val binding: ItemSearchResultEventEmptyHeaderBinding
) : BaseViewHolder<SearchResultListItemData>(binding) {
    /**
     * Returns the binding as the general ViewDataBinding type.
     */
    fun getViewBinding(): ViewDataBinding = binding
}
