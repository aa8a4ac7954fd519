/*
 * Binds home display group items into type C plan unit views; a tap reports the item to the
 * caller, then opens its deep link. The adapter creates each holder with a position-to-item
 * lambda. bind keeps the item's deepLink on the holder, and the image's click handler reads it.
 * Unit width is whatever the inflated layout defines.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomePlanTypeCUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * Like the type B adapter but with no width sizing. Only the image reacts to taps, not the whole
 * root.
 */
class HomeTemplate16TypeCAdapter(requestManager: RequestManager, private val onItemClick: (HomeDisplayGroupItemListItem) -> Unit) : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val binding = ItemHomePlanTypeCUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The item is fetched by position when tapped, not captured at creation, since holders are
        // recycled across positions. NO_POSITION skips the callback.
        return ItemHolder(binding) { position: Int ->
            if (position != RecyclerView.NO_POSITION) {
                onItemClick.invoke(getItem(position) as HomeDisplayGroupItemListItem)
            }
        }
    }

    inner class ItemHolder(override val binding: ItemHomePlanTypeCUnitItemBinding, val onClick: (position: Int) -> Unit) :
        BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        // MARK: Variables
        private var link: String? = null

        // MARK: Initialize
        init {
            // Setup
            binding.image.setSafeOnClickListener {
                onClick.invoke(bindingAdapterPosition)
                // This runs even when the position check in the adapter's lambda skipped the
                // callback.
                DeepLinkManager.handleDeepLink(binding.root.context, link, null)
            }
        }

        // MARK: Methods
        override fun bind(value: HomeDisplayGroupItemListItem) {
            val item = value as HomeDisplayGroupItemListItem
            super.bind(item)

            // Value
            link = item.deepLink
        }
    }
}
