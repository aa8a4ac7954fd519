/*
 * Lists recommended keywords. A tap on a row's root reports the holder's current adapter position,
 * and the adapter resolves the item and calls onKeywordClick with both. onKeywordClick is
 * lateinit, so it must be assigned before the first tap, or that tap throws
 * UninitializedPropertyAccessException.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemTradeListKeywordBinding
import com.syralor.soldout.domain.model.common.SearchResultProductKeywordItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class TradeItemsRecommendKeywordListAdapter : BaseRecyclerAdapter<SearchResultProductKeywordItem>() {

    /**
     * Gets both the tapped keyword and its position, so callers can act on the item and on where
     * it sits in the list.
     */
    lateinit var onKeywordClick: (SearchResultProductKeywordItem, Int) -> Unit

    override fun onBindViewHolder(holder: BaseViewHolder<SearchResultProductKeywordItem>, position: Int) {
        // Rows are filled only through the base holder's bind; ItemHolder adds just the click
        // handling.
        with(holder) {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultProductKeywordItem> {
        return ItemHolder(
            binding = ItemTradeListKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick = { position ->
                onKeywordClick.invoke(getItem(position), position)
            }
        )
    }

    inner class ItemHolder(
        override val binding: ItemTradeListKeywordBinding,
        private val onItemClick: (Int) -> Unit
    ) : BaseViewHolder<SearchResultProductKeywordItem>(binding) {

        init {
            binding.root.setSafeOnClickListener {
                // The position is read at click time, not when the holder is built, so it follows
                // moves made after binding.
                onItemClick.invoke(bindingAdapterPosition)
            }
        }
    }
}
