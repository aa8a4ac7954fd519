/*
 * Binds a Goods search-result row into one of two included layouts, span 2 or span 3. On each bind
 * the view-type provider picks the layout, whose top and bottom badge lists get the product's
 * badges while the other layout is hidden. Click listeners are set once in init and read the
 * product stored by the latest bind.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import android.view.View
import com.syralor.soldout.databinding.ItemSearchResultGoodsBinding
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan2BottomBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsSpan3BottomBadgeAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.extensions.setupGoodsBadgeList
import com.syralor.soldout.utils.extensions.setupTopBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultListItemGoodsHolder(
    override val binding: ItemSearchResultGoodsBinding,
    private val clickListener: SearchResultListItemAdapter.SearchResultListItemClickListener,
    private val viewTypeProvider: () -> Int
) : BaseViewHolder<SearchResultListItemData>(binding) {

    /**
     * Set by each bind and read by every click handler below; null until the first bind.
     */
    private var productInfoItem: SearchResultProductInfoItem? = null

    init {
        // A tap on the whole row goes to onGoodsLikeClick and then opens the product's deep link;
        // nothing happens while no product is held.
        binding.root.setSafeOnClickListener {
            productInfoItem?.let {
                clickListener.onGoodsLikeClick(it)
                DeepLinkManager.handleDeepLink(context, it.deepLink, null)
            }
        }

        binding.itemTradeItemsSpan2.apply {
            backgroundImage.setSafeOnClickListener {
                productInfoItem?.let {
                    clickListener.onGoodsItemClick(bindingAdapterPosition, it)
                }
            }
            // Bottom badge lists are prepared once per holder, with type 2 or 3 matching their
            // layout.
            badgeTextList.setupGoodsBadgeList(type = 2)
        }

        binding.itemTradeItemsSpan3.apply {
            productImage.setSafeOnClickListener {
                productInfoItem?.let {
                    clickListener.onGoodsItemClick(bindingAdapterPosition, it)
                }
            }
            badgeTextList.setupGoodsBadgeList(type = 3)
        }
    }

    override fun bind(data: SearchResultListItemData) {
        val item = data as SearchResultListItemData.Goods
        super.bind(item)
        productInfoItem = item.data

        val viewType = viewTypeProvider()
        binding.apply {
            // Only a value of exactly 3 selects the span-3 layout; 2 or any other value falls back
            // to span 2.
            if (viewType == 3) {
                itemTradeItemsSpan3.apply {
                    // The safe cast means badges are only submitted when the list's adapter is a
                    // TradeItemsTopBadgeAdapter.
                    topBadgeIconList.setupTopBadgeList()
                    (topBadgeIconList.adapter as? TradeItemsTopBadgeAdapter)?.submitList(productInfoItem?.topBadgeIcon?.toMutableList())
                    // A new bottom badge adapter is created on every bind, replacing the previous
                    // one, and toMutableList hands it a copy of the item's list.
                    badgeTextList.adapter = TradeItemsSpan3BottomBadgeAdapter()
                    (badgeTextList.adapter as? TradeItemsSpan3BottomBadgeAdapter)?.submitList(productInfoItem?.badgeTextList?.toMutableList())
                }
            } else {
                itemTradeItemsSpan2.apply {
                    topBadgeList.setupTopBadgeList()
                    (topBadgeList.adapter as? TradeItemsTopBadgeAdapter)?.submitList(productInfoItem?.topBadgeIcon?.toMutableList())
                    badgeTextList.adapter = TradeItemsSpan2BottomBadgeAdapter()
                    (badgeTextList.adapter as? TradeItemsSpan2BottomBadgeAdapter)?.submitList(productInfoItem?.badgeTextList?.toMutableList())
                }
            }

            itemTradeItemsSpan2.root.visibility = if (viewType == 3) View.GONE else View.VISIBLE
            itemTradeItemsSpan3.root.visibility = if (viewType == 3) View.VISIBLE else View.GONE
        }
    }
}
