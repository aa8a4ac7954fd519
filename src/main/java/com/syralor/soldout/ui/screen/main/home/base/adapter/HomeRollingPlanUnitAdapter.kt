/*
 * Lists the products of one exhibition inside a rolling plan card. Each tap on a row does three
 * things in order: it logs a tracking event with exhibition and item fields, reports the click
 * through `HomeClickEvents.listItemClick`, and opens the product's deep link. The exhibition title
 * and id are read when the tap happens, not when the adapter is built. The parent assigns `title`
 * after construction and supplies the id through `exhibitionIdProvider`, so the id follows
 * whatever item the parent holder currently shows.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import com.syralor.soldout.ui.screen.main.home.base.HomeClickEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syralor.soldout.databinding.ItemHomeRollingPlanProductUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeRollingPlanUnitAdapter(val screenName: String?, val exhibitionIdProvider: () -> Int) : BaseRecyclerAdapter<HomeSectionDataItemListItem>(DiffCallback()) {
    /**
     * Assigned by the parent after construction; it is logged and passed on as null if never set.
     */
    var title: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeRollingPlanUnitHolder(
        ItemHomeRollingPlanProductUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class HomeRollingPlanUnitHolder(override val binding: ItemHomeRollingPlanProductUnitBinding) : BaseViewHolder<HomeSectionDataItemListItem>(binding) {
        var item: HomeSectionDataItemListItem? = null

        init {
            binding.root.setSafeOnClickListener({
                item?.let {
                    val eventParams = hashMapOf<String, String?>()
                    eventParams["exhibition_title"] = title
                    // Invoked on each click, so the id comes from the parent's current item (0
                    // when the parent has none).
                    eventParams["exhibition_id"] = exhibitionIdProvider.invoke().toString()
                    // `bindingAdapterPosition` is zero-based, so the third row (position 2) logs
                    // "3". When the holder has no position it is -1, which logs "0".
                    eventParams["item_index"] = "${bindingAdapterPosition + 1}"
                    eventParams["item_category"] = it.categoryName
                    eventParams["item_brand"] = it.brandName
                    eventParams["item_id"] = it.id.toString()
                    eventParams["item_name"] = it.itemName

                    TrackingManager(binding.root.context)
                        .logEventWithParams("CLICK_Home_exhibition_2", eventParams)

                    // Passes the holder's stored item, the same object as `it`, after tracking and
                    // before navigation.
                    HomeClickEvents.listItemClick(screenName, title, this@HomeRollingPlanUnitHolder.item)

                    DeepLinkManager.handleDeepLink(context, it.deepLink, null)
                }
            })
        }

        override fun bind(item: HomeSectionDataItemListItem) {
            super.bind(item)

            this.item = item as HomeSectionDataItemListItem
        }

    }
}
