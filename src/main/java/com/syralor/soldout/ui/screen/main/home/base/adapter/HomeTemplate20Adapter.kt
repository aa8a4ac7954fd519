/*
 * Shows home-section items whose row, when tapped, opens the item's deep link and then logs a
 * selection event. Each holder keeps the last item passed to bind. Its click listener is set up
 * once, when the holder is created, and reads that stored item at tap time, so bind must run
 * before a tap can do anything.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHomeTemplate20UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate20Adapter : BaseRecyclerAdapter<HomeSectionDataItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val holder = ItemHolder(
            ItemHomeTemplate20UnitBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

        return holder
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate20UnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {
        var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                // Before the first bind the stored item is null, so a tap is ignored.
                item?.run {
                    DeepLinkManager.handleDeepLink(context, deepLink, null)
                    TrackingManager(context).logEventWithParams(
                        "home_recommended_item_selected",
                        hashMapOf(
                            "item_index" to  (bindingAdapterPosition + 1).toString(),
                            "item_brand" to  (if (!brandName.isNullOrEmpty()) brandName else brandNameEng ?: ""),
                            "item_id" to  itemId.toString(),
                            "item_name" to  if (itemName.isNullOrEmpty()) nameEng ?: "" else itemName,
                        )
                    )
                }
            }
        }

        override fun bind(data: HomeSectionDataItem) {
            super.bind(data)

            item = data as HomeSectionDataItem
        }

    }
}
