/*
 * Shows a list of strings as Span2 bottom badges, one inflated badge binding per row. No bind
 * override is given here, so each row shows whatever the base holder's bind does with its string.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemTradeItemsSpan2BottomBadgeBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class TradeItemsSpan2BottomBadgeAdapter : BaseRecyclerAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return ItemHolder(
            binding = ItemTradeItemsSpan2BottomBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Adds nothing to BaseViewHolder but the concrete binding type.
     */
    inner class ItemHolder(
        override val binding: ItemTradeItemsSpan2BottomBadgeBinding
    ) : BaseViewHolder<String>(binding)
}
