/*
 * Shows the sort header row of the pre-owned results, and tapping its label calls onHeaderClick
 * without any position or item. The listener is attached once in init, and the holder keeps no
 * state of its own.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedSortBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultListItemPreownedSortHolder(override val binding: ItemSearchResultPreownedSortBinding,
    private val itemClickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {

    init {
        with(binding.sortLayout) {
            label.setSafeOnClickListener {
                itemClickListener.onHeaderClick()
            }
        }
    }

    override fun bind(data: SearchResultListItemData) {
        // The cast throws if any item other than PreownedSort is bound to this holder.
        super.bind(data as SearchResultListItemData.PreownedSort)
    }

}
