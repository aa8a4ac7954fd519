/*
 * Lays out plan items three per row, each with a nested top badge list, and opens an item's deep
 * link when it is tapped. Each holder sets its width once, in init, from the screen width. bind
 * saves the deep link and refills the badge list. A tap passes through the adapter's position
 * check before the holder opens the saved link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.utils.getScreenSize
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeBUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsTopBadgeAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.extensions.setupTopBadgeList
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeBAdapter(
    private val onItemClick: (item: HomeDisplayGroupItemListItem) -> Unit
) : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {
    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val binding =
            ItemHomePlanTypeBUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding, onItemClick = {
            if (it == RecyclerView.NO_POSITION) return@ItemHolder
            val item = getItem(it)
            onItemClick(item)
        })
    }

    inner class ItemHolder(
        override val binding: ItemHomePlanTypeBUnitItemBinding,
        private val onItemClick: (position: Int) -> Unit
    ) : BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        init {
            // margin1 is this dimension doubled and margin2 is xLarge_unit times four; each
            // dimension is truncated to whole pixels before multiplying.
            val margin1 = binding.root.resources.getDimension(2131165668)
                .toInt() * 2
            val margin2 = binding.root.resources.getDimension(R.dimen.xLarge_unit)
                .toInt() * 4
            val width =
                (getScreenSize().x - margin1 - margin2) / 3

            val layoutParams = binding.root.layoutParams
            layoutParams.width = width
            binding.root.layoutParams = layoutParams
            binding.root.requestLayout()

            binding.root.setSafeOnClickListener {
                onItemClick.invoke(bindingAdapterPosition)
                DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)
            }
        }

        private var deepLink: String? = null

        override fun bind(item: HomeDisplayGroupItemListItem) {
            super.bind(item)

            deepLink = item.deepLink
            // Prepares the nested list on every bind, then submits a new mutable copy of
            // topBadgeIcon; a null topBadgeIcon is submitted as null, and nothing is submitted if
            // the nested adapter is not a TradeItemsTopBadgeAdapter.
            binding.recycler.setupTopBadgeList()
            (binding.recycler.adapter as? TradeItemsTopBadgeAdapter)?.submitList(
                item.topBadgeIcon?.toMutableList()
            )
        }
    }
}
