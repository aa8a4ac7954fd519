/*
 * Binds the goods sort header: a tap on its sub label is forwarded to onHeaderClick, and a tap on
 * its ui view toggles the saved grid view type. bind sets the view-mode icon from the provider's
 * current view type.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBinding
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeViewType
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultListItemGoodsSortHolder(
    override val binding: ItemSearchResultGoodsSortBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener,
    private val viewTypeProvider: () -> Int
) : BaseViewHolder<SearchResultListItemData>(binding) {

    init {
        binding.sortLayout.subLabel.setSafeOnClickListener {
            clickListener.onHeaderClick()
        }
        binding.sortLayout.ui.setSafeOnClickListener {
            // Switch to the first view type that differs from the saved one
            val viewTypeEnum = TradeViewType.entries.find { it.viewType != PreferenceUtils.getRecentViewType(context) }
            // If no entry differs from the saved value, or there are no entries, the new view type
            // falls back to 3.
            val newViewType = viewTypeEnum?.viewType ?: 3
            // The icon is set straight away from the new value, 3x3 drawable for 2 and 2x2
            // drawable for any other value, without waiting for a rebind.
            binding.sortLayout.iconCheck.setImageResource(if (newViewType == 2) R.drawable.ic_viewmode_3x3 else R.drawable.ic_viewmode_2x2)
            PreferenceUtils.putIntPreference(context, "RECENT_VIEW_TYPE", newViewType)
            clickListener.onEmptyActionClick()
        }
    }

    override fun bind(data: SearchResultListItemData) {
        super.bind(data as SearchResultListItemData.GoodsSort)

        val viewType = viewTypeProvider()
        binding.sortLayout.iconCheck.setImageResource(if (viewType == 2) R.drawable.ic_viewmode_3x3 else R.drawable.ic_viewmode_2x2)
    }
}
