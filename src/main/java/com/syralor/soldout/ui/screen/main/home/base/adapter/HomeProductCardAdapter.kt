/*
 * Shows home products as cards and calls back to the host when a card or its favorite icon is
 * tapped. Once attached to a RecyclerView, the adapter works out a span count from the screen
 * context and passes it to every card it binds. Each card also fills a nested badge list from its
 * item. Holders keep only positions, and the adapter looks them up in its current list when a tap
 * happens.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomeProductCardBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.ui.screen.main.home.base.calculateSpanCount
import com.syralor.soldout.utils.setSafeOnClickListener
import com.syralor.soldout.utils.extensions.setupTopBadgeList

class HomeProductCardAdapter(
    private val onFavoriteClick: (HomeSectionDataItem) -> Unit,
    private val onItemClick: (HomeSectionDataItem, Int) -> Unit,
) : BaseRecyclerAdapter<HomeSectionDataItem>() {

    /**
     * Stays 0 until onAttachedToRecyclerView runs, so a card bound before attachment gets 0 as its
     * progress value.
     */
    private var spanCount: Int = 0

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeProductCardBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        // Each callback looks up the tapped position with getOrNull, so a stale position such as
        // -1 after a removal finds no item and fires no callback.
        return HomeProductCardHolder(
            binding,
            onItemClick = { position -> currentList.getOrNull(position)?.let { item -> onItemClick(item, position) } },
            onFavoriteClick = { position -> currentList.getOrNull(position)?.let { onFavoriteClick(it) } }
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        spanCount = calculateSpanCount(recyclerView.context)
    }

    inner class HomeProductCardHolder(
        private val cardBinding: ItemHomeProductCardBinding,
        onItemClick: (Int) -> Unit,
        onFavoriteClick: (Int) -> Unit,
    ) : BaseViewHolder<HomeSectionDataItem>(cardBinding) {

        fun getViewBinding(): ViewDataBinding = cardBinding

        init {
            // The listeners are set once per holder, but bindingAdapterPosition is read on each
            // tap, so a recycled holder reports the item it shows now.
            cardBinding.root.setSafeOnClickListener { onItemClick(bindingAdapterPosition) }
            cardBinding.icon.setSafeOnClickListener { onFavoriteClick(bindingAdapterPosition) }
        }

        override fun bind(item: HomeSectionDataItem) {
            cardBinding.setProgressValue(spanCount)
            // Badges are submitted only when the nested list's adapter is a
            // TradeItemsTopBadgeAdapter, because the cast is a safe cast. The list is a copy made
            // with toList, and a null topBadgeIcon submits null.
            cardBinding.rvHomeProductCardRankTopBadge.setupTopBadgeList()
            (cardBinding.rvHomeProductCardRankTopBadge.adapter as? TradeItemsTopBadgeAdapter)
                ?.submitList(item.topBadgeIcon?.toList())
            super.bind(item)
        }
    }
}
