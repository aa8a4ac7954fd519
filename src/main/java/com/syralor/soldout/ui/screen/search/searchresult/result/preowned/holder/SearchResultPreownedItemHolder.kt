/*
 * Binds one preowned search result row: a tap on the row sends its adapter position and item to
 * the adapter's click listener, and the badge grid is set to two columns once. On each bind, the
 * price label is struck through only when the item has a non-empty discount price, and the grid
 * gets the item's badges.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder

import android.graphics.Paint

import androidx.databinding.ViewDataBinding

import com.syralor.soldout.databinding.ItemSearchResultPreownedBinding
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.goods.adapter.SearchResultGoodsBottomBadgeAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.adapter.SearchResultPreownedAdapter
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedItemData
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.extensions.setGridColumns

class SearchResultPreownedItemHolder(override val binding: ItemSearchResultPreownedBinding,
    private val clickListener: SearchResultPreownedAdapter.ItemClickListener,
) : BaseViewHolder<SearchResultPreownedBaseData>(binding) {

    /**
     * Set on every bind, so the click listener, which is installed once in init, reports the item
     * shown now and not the first one bound.
     */
    private var item: PreownedListInfoItem? = null

    init {
        binding.content.root.setSafeOnClickListener {
            clickListener.onItemClick(bindingAdapterPosition, item)
        }
        binding.content.bottomBadgeList.setGridColumns(
            numColumns = 2
        )
    }

    override fun bind(data: SearchResultPreownedBaseData?) {
        val data = data as SearchResultPreownedItemData
        super.bind(data)

        this.item = data.data

        // The flag is switched bitwise so that other paint flags stay as they are. Clearing it
        // matters because a recycled view can still carry the strike-through from an earlier item.
        binding.content.priceDescription.paintFlags = when {
            data.data?.discountPrice.isNullOrEmpty() -> binding.content.priceDescription.paintFlags and
                    Paint.STRIKE_THRU_TEXT_FLAG.inv()
            else -> binding.content.priceDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        (binding.content.bottomBadgeList.adapter as? SearchResultGoodsBottomBadgeAdapter)?.submitList(
            data.data?.bottomBadges?.toList()
        )
    }

}
