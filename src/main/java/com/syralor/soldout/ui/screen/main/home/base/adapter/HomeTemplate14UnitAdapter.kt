package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate14ProductUnitBinding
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
     * Set by the parent holder before each submitList, and shared by every row, so click events
     * carry the enclosing section's area name.
     */
    var areaName: String? = null

    override fun inflateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return HomeTemplate14ProductUnitHolder(
            ItemHomeTemplate14ProductUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as? BaseViewHolder<HomeSectionDataItemListItem>)?.bind(getItem(position))
    }

    inner class HomeTemplate14ProductUnitHolder(override val binding: ItemHomeTemplate14ProductUnitBinding) :
        BaseViewHolder<HomeSectionDataItemListItem>(binding) {

        private var item: HomeSectionDataItemListItem? = null

        /**
         * Listener is attached once per holder and reads the item from the latest bind.
         */
        init {
            binding.root.setSafeOnClickListener {
                if (item != null) {
                    // item_index is 1-based. A null id is logged as the text "null", and brand,
                    // name and area may be null.
                    val map = hashMapOf(
                        "item_index" to "${bindingAdapterPosition + 1}",
                        "item_brand" to item?.brand,
                        "item_id" to "${item?.id}",
                        "item_name" to item?.name,
                        "area_name" to areaName
                    )

                    // The event is logged before the deep link is opened.
                    binding.root.let { TrackingManager(it.context).logEvent("CLICK_Home_new_sale", map) }

                    DeepLinkManager.handleDeepLink(context, item?.linkUrl, null)
                }
            }
        }

        override fun bind(model: HomeSectionDataItemListItem) {
            item = model
            super.bind(model)
        }
    }
}
