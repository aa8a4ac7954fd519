/*
 * Shows the item cells of a display group, each sized to half the available screen width. A tap on
 * a cell first reports the item to the adapter's onItemClick, then opens the cell's deep link. The
 * holder passes only its position up. The adapter resolves the item, so a click whose position is
 * NO_POSITION skips the callback.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate16TypeAUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate16TypeAAdapter(
    requestManager: RequestManager,
    private val onItemClick: (HomeDisplayGroupItemListItem) -> Unit
) : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeDisplayGroupItemListItem> {
        // The lambda maps a holder position back to the current list item before calling the outer
        // callback.
        return ItemHolder(
            ItemHomeTemplate16TypeAUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            if (it != RecyclerView.NO_POSITION) onItemClick.invoke(getItem(it))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        (holder as? BaseViewHolder<HomeDisplayGroupItemListItem>)?.bind(getItem(position))
    }

    inner class ItemHolder(
        override val binding: ItemHomeTemplate16TypeAUnitItemBinding,
        private val onItemClick: (Int) -> Unit
    ) : BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {

        private var linkUrl: String? = null

        init {
            // Two dimension resources are each doubled and summed to get the total horizontal
            // padding of the parent.
            val parentLrPadding = binding.root.resources.getDimension(2131165611).toInt() * 2 +
                binding.root.resources.getDimension(2131165613).toInt() * 2
            // Halving the remaining width fits two cells per row, e.g. a 1080px screen with 96px
            // of padding gives (1080 - 96) / 2 = 492px.
            val width = (DeviceInfo(binding.root.context).screenWidth - parentLrPadding) / 2

            binding.root.apply { layoutParams = layoutParams.apply { this.width = width } }.requestLayout()

            binding.root.setSafeOnClickListener {
                // The deep link opens even when the position is NO_POSITION, since only the
                // adapter-side callback checks it.
                onItemClick.invoke(bindingAdapterPosition)
                DeepLinkManager.handleDeepLink(binding.root.context, linkUrl, null)
            }

        }

        override fun bind(model: HomeDisplayGroupItemListItem) {
            super.bind(model)
            // The deep link is cached here because the click handler is set up once in init and
            // reads this field.
            linkUrl = model.deepLink
        }
    }
}
