/*
 * Lays out home display group items as tiles sized so three fit across the screen width, and sends
 * each tap both to the caller's callback and to a deep link. The adapter gives each ItemHolder a
 * lambda that turns the holder's adapter position into the current list item. bind stores that
 * item's deepLink on the holder, so the click handler can open it later. A tap first reports the
 * item, then passes the stored link to DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeBUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate16TypeBAdapter(requestManager: RequestManager, private val onItemClick: (HomeDisplayGroupItemListItem) -> Unit) : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {

    /**
     * Looks up the item at this position in the adapter's list and hands it to the holder, which
     * replaces its stored link.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val binding = ItemHomeTemplate16TypeBUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The item is read by position at tap time rather than captured here, because holders are
        // reused for other positions. NO_POSITION, reported while the holder has no adapter
        // position, is skipped so getItem is never asked for -1.
        return ItemHolder(binding) { position: Int ->
            if (position != RecyclerView.NO_POSITION) onItemClick.invoke(getItem(position) as HomeDisplayGroupItemListItem)
        }
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate16TypeBUnitItemBinding, val onClick: (position: Int) -> Unit) :
        BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        // MARK: Variables
        private var link: String? = null

        // MARK: Initialize
        init {
            // Fit three units across the screen width
            val margin = binding.root.resources.getDimension(R.dimen.home_product_unit_border_width).toInt() * 2
            val padding = binding.root.resources.getDimension(R.dimen.product_unit_padding).toInt() * 4
            // Each dimension is truncated to Int before it is multiplied, and the division drops
            // any remainder. Example: a 1080 px screen with a 2 px border (margin 4) and 8 px
            // padding (padding 32) gives (1080 - 4 - 32) / 3 = 348 px per tile.
            val width = (DeviceInfo(binding.root.context).screenWidth - margin - padding) / 3

            // Inflating with the parent and attachToRoot false gives the root layout params to
            // edit. Writing them back and requesting layout makes the new width apply.
            val params = binding.root.layoutParams
            params.width = width
            binding.root.layoutParams = params
            binding.root.requestLayout()

            // Setup
            binding.root.setSafeOnClickListener {
                // The link is opened whether or not the lambda's position check passed, using
                // whatever was stored by the most recent bind.
                onClick.invoke(bindingAdapterPosition)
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
