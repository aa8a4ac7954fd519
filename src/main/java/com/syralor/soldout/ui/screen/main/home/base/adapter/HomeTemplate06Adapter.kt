/*
 * Shows product cells for an exhibition section. On a tap it logs a click event carrying the
 * exhibition's title and id plus the item's details, then opens the item's deep link. The
 * exhibition fields live on the adapter and are read when the tap happens, so the owner can set
 * them after the list is submitted. Until they are set, taps send null and "0".
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate06UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate06Adapter(
    requestManager: RequestManager,
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    /**
     * Shared by every holder of this adapter and read only inside the click listener.
     */
    var exhibitionTitle: String? = null
    var exhibitionId: Int = 0

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItem> {
        return HomeTemplate06UnitHolder(
            ItemHomeTemplate06UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class HomeTemplate06UnitHolder(
        override val binding: ItemHomeTemplate06UnitBinding,
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        var item: HomeSectionDataItem? = null

        init {
            binding.apply {
                root.setSafeOnClickListener {
                    // item stays null until bind, so taps on an unbound cell are ignored.
                    item?.let {
                        TrackingManager(root.context).logEventWithParams(
                            "CLICK_Home_exhibition_3",
                            hashMapOf(
                                "exhibition_title" to exhibitionTitle,
                                "exhibition_id" to exhibitionId.toString(),
                                "item_index" to (bindingAdapterPosition + 1).toString(),
                                "item_brand" to it.brandName,
                                "item_id" to it.productId.toString(),
                                "item_name" to it.itemName,
                                "under_retail" to when (it.badge?.isUnderRetailBadge) {
                                    1 -> {
                                        "T"
                                    }
                                    else -> {
                                        "F"
                                    }
                                }
                            )
                        )
                        // Opened only after the click event is logged.
                        DeepLinkManager.handleDeepLink(context, it.deepLink, null)
                    }
                }
            }
        }

        /**
         * Stores the item after the base bind, so the click listener reads the product currently
         * shown in this recycled cell.
         */
        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            this.item = item
        }
    }
}
