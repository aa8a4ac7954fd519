/*
 * Renders one product cell of a row's horizontal list. Tapping the image logs a click event and
 * then opens the product's deep link. The holder keeps the last bound item in a field, so the
 * listener, attached once in init, acts on the current product of a recycled view.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeTemplate04UnitProductBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate04UnitAdapter(
    requestManager: RequestManager,
) : BaseRecyclerAdapter<HomeSectionDataItemListItem>(DiffCallback()) {

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItemListItem> {
        return ItemHolder(
            ItemHomeTemplate04UnitProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ItemHolder(
        override val binding: ItemHomeTemplate04UnitProductBinding,
    ) : BaseViewHolder<HomeSectionDataItemListItem>(binding) {
        /**
         * Null until the first bind, so a tap before binding does nothing.
         */
        var item: HomeSectionDataItemListItem? = null

        init {
            binding.apply {
                imageView.setSafeOnClickListener {
                    item?.let {
                        // item_index is the 1-based position in the row, so the third cell sends
                        // "3". The id is converted to text, while brand and name are passed as
                        // they are.
                        TrackingManager(root.context).logEventWithParams(
                            "CLICK_Home_to_be_release",
                            hashMapOf(
                                "item_index" to (bindingAdapterPosition + 1).toString(),
                                "item_brand" to it.brandName,
                                "item_id" to it.id.toString(),
                                "item_name" to it.itemName
                            )
                        )
                        // The deep link is opened only after the click is logged, using the same
                        // root view context.
                        DeepLinkManager.handleDeepLink(root.context, it.deepLink, null)
                    }
                }
            }
        }

        override fun bind(item: HomeSectionDataItemListItem) {
            super.bind(item)

            this.item = item
        }
    }
}
