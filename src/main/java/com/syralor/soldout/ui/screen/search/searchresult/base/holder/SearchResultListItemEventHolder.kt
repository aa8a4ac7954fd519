package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData

/**
 * Has no binding and no views of its own; bind only forwards the item.
 */
class SearchResultListItemEventHolder protected constructor() : BaseViewHolder<SearchResultListItemData>(null) {
    override val binding: ViewDataBinding?
        get() = null

    override fun bind(data: SearchResultListItemData?) {
        // Throws ClassCastException for any item other than Event.
        val item = data as SearchResultListItemData.Event
        super.bind(item)
    }
}
