/*
 * Shows the products inside one home section unit and handles taps on them. Each holder keeps the
 * last bound item and, on click, logs a tracking event and then opens the item's deep link.
 * areaName is a mutable adapter field that the parent sets to the section title before submitting
 * a list. All holders read it when clicked, so the value sent is the area name at click time.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeProductsUnitProductBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate14UnitAdapter(
    requestManager: RequestManager
) : BaseRecyclerAdapter<HomeSectionDataItemListItem>(DiffCallback()) {

    /**
     * Read by every holder at click time and sent as the "area_name" tracking parameter.
     */
    var areaName: String? = null

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItemListItem> {
        return HomeTemplate14ProductUnitHolder(
            ItemHomeProductsUnitProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItemListItem>, position: Int) {
        (holder as? BaseViewHolder<HomeSectionDataItemListItem>)?.bind(getItem(position))
    }

    inner class HomeTemplate14ProductUnitHolder(override val binding: ItemHomeProductsUnitProductBinding) :
        BaseViewHolder<HomeSectionDataItemListItem>(binding) {

        private var item: HomeSectionDataItemListItem? = null

        init {
            // Taps before any bind do nothing, because item is still null.
            binding.root.setSafeOnClickListener {
                if (item != null) {
                    val map = hashMapOf(
                        "item_index" to "${bindingAdapterPosition + 1}",
                        "item_brand" to item?.brandName,
                        "item_id" to "${item?.id}",
                        "item_name" to item?.itemName,
                        "area_name" to areaName
                    )

                    // The event is logged before the deep link is handled.
                    binding.root.let { TrackingManager(it.context).logEventWithParams("CLICK_Home_new_sale", map) }

                    DeepLinkManager.handleDeepLink(context, item?.deepLink, null)
                }
            }
        }

        override fun bind(model: HomeSectionDataItemListItem) {
            item = model
            super.bind(model)
        }
    }
}
