/*
 * Shows a list of home items as image tiles, and each tile image click does two things. The
 * adapter's lambda looks up the item at the clicked position and passes it to `onItemClick`. The
 * holder then opens the deep link it stored when the item was last bound. The holder's click
 * listener is attached once, when the holder is created, so every click reads the link through the
 * `linkUrl` field rather than capturing an item.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHomePlanTypeCUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeCAdapter(
    private val onItemClick: (HomeDisplayGroupItemListItem) -> Unit
) : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback<HomeDisplayGroupItemListItem>()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Any>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val binding = ItemHomePlanTypeCUnitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // A `NO_POSITION` click returns only from this lambda, so `onItemClick` is skipped, but
        // the holder's listener still goes on to the deep-link call.
        return ItemHolder(binding) { position ->
            if (position == RecyclerView.NO_POSITION) return@ItemHolder
            val item = getItem(position) as HomeDisplayGroupItemListItem
            onItemClick(item)
        }
    }

    inner class ItemHolder(
        override val binding: ItemHomePlanTypeCUnitItemBinding,
        private val onClick: (position: Int) -> Unit
    ) : BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {

        /**
         * Stays null until the first `bind`; each later `bind` replaces it, so a recycled holder
         * opens the link of its current item.
         */
        private var linkUrl: String? = null

        init {
            binding.image.setSafeOnClickListener {
                // The callback runs before the deep link is handled, so whatever `onItemClick`
                // does happens first.
                onClick.invoke(bindingAdapterPosition)

                DeepLinkManager.handleDeepLink(binding.root.context, linkUrl, null)

            }
        }

        override fun bind(item: HomeDisplayGroupItemListItem) {
            super.bind(item)

            linkUrl = item.deepLink
        }

        fun getViewBinding(): ViewDataBinding = binding
    }
}
