package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeCUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * Like the type B adapter but with no width sizing. Only the card reacts to taps, not the whole
 * root.
 */
class HomeTemplate16TypeCAdapter(requestManager: RequestManager, private val onItemClick: (HomeDisplayGroupItemListItem) -> Unit) : BaseRecyclerAdapter(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ItemHomeTemplate16TypeCUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding) { position: Int ->
            onItemClick.invoke(getItem(position) as HomeDisplayGroupItemListItem)
        }
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate16TypeCUnitItemBinding, val onClick: (position: Int) -> Unit) :
        BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        // MARK: Variables
        private var link: String? = null

        // MARK: Initialize
        init {
            // Setup
            binding.card.setSafeOnClickListener {
                // The position is read at tap time, so the callback gets the item currently in
                // that slot.
                onClick.invoke(bindingAdapterPosition)
                DeepLinkManager.handleDeepLink(binding.root.context, link, null)
            }
        }

        // MARK: Methods
        override fun bind(value: Any?) {
            val item = value as HomeDisplayGroupItemListItem
            super.bind(item)

            // Value
            link = item.link()
        }
    }
}
