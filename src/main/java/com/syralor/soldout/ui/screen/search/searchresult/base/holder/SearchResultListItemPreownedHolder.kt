/*
 * Renders one pre-owned listing row in the search results and passes its taps to the adapter's
 * click listener. The init block wires the click handlers once, and each handler reads the mutable
 * item field. Because bind replaces that field whenever the holder is recycled, every tap reports
 * the listing and position bound at that moment. Taps that arrive before the first bind do
 * nothing, since item is still null.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedBinding
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan2BottomBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList

class SearchResultListItemPreownedHolder(override val binding: ItemSearchResultPreownedBinding,
    private val itemClickListener: SearchResultListItemAdapter.SearchResultListItemClickListener
) : BaseViewHolder<SearchResultListItemData>(binding) {

    private var item: PreownedListInfoItem? = null

    init {
        with(binding.listLayout) {
            root.setSafeOnClickListener {
                // The root and the image both call onPreownedItemClick, while the action icon
                // calls onPreownedLikeClick.
                item?.let { itemClickListener.onPreownedItemClick(bindingAdapterPosition, it) }
            }
            imageView.setSafeOnClickListener {
                item?.let {
                    itemClickListener.onPreownedItemClick(bindingAdapterPosition, it)
                }
            }
            imageAction.setSafeOnClickListener {
                item?.let { itemClickListener.onPreownedLikeClick(bindingAdapterPosition, it) }
            }

            // The badge list is configured only once here with the argument 2, separately from the
            // badges each bind submits.
            rvBadge.setupGoodsBadgeList(2)
        }
    }

    override fun bind(data: SearchResultListItemData) {
        // This cast throws ClassCastException if any other subtype is bound, so the adapter's view
        // types must route only Preowned items here.
        val data = (data as SearchResultListItemData.Preowned)
        super.bind(data)

        item = data.data

        binding.listLayout.rvBadge.apply {
            // A new badge adapter is created on every bind, and a null listing or badge list
            // passes null to submitList.
            adapter = TradeItemsSpan2BottomBadgeAdapter()
            (adapter as? TradeItemsSpan2BottomBadgeAdapter)?.submitList(data.data?.badgeTextList?.toList())
        }
    }

}
