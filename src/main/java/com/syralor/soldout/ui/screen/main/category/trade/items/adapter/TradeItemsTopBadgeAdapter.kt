/*
 * Shows a product's top badges, one inflated badge binding per SearchResultProductTopBadgeIcon.
 * There is no bind override here, so how each icon is drawn depends entirely on the base holder's
 * bind.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemTradeItemsTopBadgeBinding
import com.syralor.soldout.domain.model.common.SearchResultProductTopBadgeIcon
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class TradeItemsTopBadgeAdapter : BaseRecyclerAdapter<SearchResultProductTopBadgeIcon>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultProductTopBadgeIcon> {
        return ItemHolder(
            binding = ItemTradeItemsTopBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Adds nothing to BaseViewHolder but the concrete binding type; there is no click handling on
     * these badges.
     */
    inner class ItemHolder(
        override val binding: ItemTradeItemsTopBadgeBinding
    ) : BaseViewHolder<SearchResultProductTopBadgeIcon>(binding)
}
