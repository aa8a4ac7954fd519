/*
 * Shows ranked product cells sized so that three fit across the screen, and labels each cell with
 * a rank computed from its position. A tap logs a ranking click, including the category text read
 * from categoryProvider at tap time, and opens the item's deep link. The holder stores the bound
 * item so its single click listener, set in init, follows recycling.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate05UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate05Adapter(
    requestManager: RequestManager,
    private val categoryProvider: () -> String?,
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        // Binds the item at this position directly; the rank in bind then reads the holder's
        // bindingAdapterPosition.
        holder.bind(getItem(position))
    }

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(
            ItemHomeTemplate05UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        /**
         * Both checks use full equality, so any field change makes DiffUtil treat the entry as
         * removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ItemHolder(
        override val binding: ItemHomeTemplate05UnitBinding,
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        var item: HomeSectionDataItem? = null

        init {
            binding.apply {
                root.layoutParams = root.layoutParams.apply {
                    // Width is the screen width minus two outer paddings and two dividers, split
                    // in three. With a 1080 px screen, 48 px padding and 24 px divider that is
                    // (1080 - 96 - 48) / 3 = 312 px. Each dimension is truncated to whole pixels
                    // before subtracting.
                    width = (DeviceInfo(binding.root.context).screenWidth - (root.resources.getDimension(
                        R.dimen.common_padding_current_product_16
                    ).toInt() * 2) - (root.resources.getDimension(R.dimen.common_padding_product_item_divider_8)
                        .toInt() * 2)) / 3
                }

                root.setSafeOnClickListener {
                    item?.let {
                        TrackingManager(root.context).logEventWithParams(
                            "CLICK_Home_ranking",
                            hashMapOf(
                                "item_index" to (bindingAdapterPosition + 1).toString(),
                                "item_brand" to it.brandName,
                                "item_id" to it.productId.toString(),
                                "item_name" to it.itemName,
                                "category_displ" to categoryProvider()
                            )
                        )
                        DeepLinkManager.handleDeepLink(root.context, it.deepLink, null)
                    }
                }
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            this.item = item

            super.bind(item)

            binding.apply {
                // Within each page of nine, ranks run down columns of three
                textViewD.text = (((bindingAdapterPosition / 9) * 9) + when (bindingAdapterPosition % 9 % 3) {
                    0 -> {
                        bindingAdapterPosition % 9 / 3
                    }
                    1 -> {
                        bindingAdapterPosition % 9 / 3 + 3
                    }
                    else -> {
                        bindingAdapterPosition % 9 / 3 + 6
                    }
                } + 1).toString()
            }
        }
    }
}
