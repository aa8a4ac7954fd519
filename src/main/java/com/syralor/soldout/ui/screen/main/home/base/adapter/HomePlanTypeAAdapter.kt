/*
 * Lays out plan items two per row and opens an item's deep link when it is tapped. Each holder
 * fixes its width once, in init, from the screen width less two large and two medium margins. A
 * tap first goes through the adapter-level wrapper, which drops taps without a position and hands
 * the item to the caller; then the holder opens the deepLink saved by its last bind.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.utils.getScreenSize
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomePlanTypeAUnitItemBinding
import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.setSafeOnClickListener

class HomePlanTypeAAdapter(
    private val onItemClick: (item: HomeDisplayGroupItemListItem) -> Unit,
) : BaseRecyclerAdapter<HomeDisplayGroupItemListItem>(DiffCallback()) {


    override fun onBindViewHolder(holder: BaseViewHolder<HomeDisplayGroupItemListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<HomeDisplayGroupItemListItem> {
        val binding = ItemHomePlanTypeAUnitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The position is turned into an item here because getItem belongs to the adapter; a
        // NO_POSITION tap returns before the caller is invoked.
        return ItemHolder(binding, onItemClick = { position ->
            if (position == RecyclerView.NO_POSITION) return@ItemHolder
            val item = getItem(position)
            onItemClick(item)
        })
    }

    inner class ItemHolder(
        override val binding: ItemHomePlanTypeAUnitItemBinding,
        private val onItemClick: (position: Int) -> Unit,
    ) : BaseViewHolder<HomeDisplayGroupItemListItem>(binding) {
        init {
            val dimension1 = binding.root.resources.getDimension(R.dimen.large_unit)
            val margin1 = dimension1.toInt() * 2

            val dimension2 = binding.root.resources.getDimension(R.dimen.medium_unit)
            val margin2 = dimension2.toInt() * 2

            // Example: a 1080-pixel screen with a 48-pixel large_unit and a 24-pixel medium_unit
            // gives (1080 - 96 - 48) / 2 = 468; each dimension is truncated to whole pixels before
            // doubling.
            val width = (getScreenSize().x - margin1 - margin2) / 2

            val layoutParams = binding.root.layoutParams
            layoutParams.width = width
            binding.root.layoutParams = layoutParams
            binding.root.requestLayout()

            binding.root.setSafeOnClickListener {
                onItemClick.invoke(bindingAdapterPosition)
                // Runs whether or not the wrapper above found a position, and passes null if the
                // holder was never bound.
                DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)
            }
        }

        private var deepLink: String? = null

        override fun bind(item: HomeDisplayGroupItemListItem) {
            super.bind(item)

            deepLink = item.deepLink
        }
    }
}
