/*
 * Holds the sort row of the preowned search results: a tap on its sort view calls the adapter
 * listener's onSortClick, and binding only passes the data to the base holder.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder

import androidx.databinding.ViewDataBinding

import com.syralor.soldout.databinding.ItemSearchResultPreownedSortBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.adapter.SearchResultPreownedAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedSortData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultPreownedSortHolder(override val binding: ItemSearchResultPreownedSortBinding,
    clickListener: SearchResultPreownedAdapter.ItemClickListener,
) : BaseViewHolder<SearchResultPreownedBaseData>(binding) {

    init {
        binding.content.sortView.setSafeOnClickListener {
            clickListener.onSortClick()
        }
    }

    override fun bind(data: SearchResultPreownedBaseData?) {
        // The cast throws unless the adapter gives this holder SearchResultPreownedSortData.
        super.bind(data as SearchResultPreownedSortData)
    }

}
