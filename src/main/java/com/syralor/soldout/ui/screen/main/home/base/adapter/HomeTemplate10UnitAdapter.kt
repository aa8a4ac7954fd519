/*
 * Shows the products inside one rolling exhibition card and, on a tap, logs a product click with
 * the exhibition's details, then opens the product's deep link. The parent sets the exhibition
 * title as a field. The exhibition id comes from itemIdProvider, which is called at click time, so
 * it matches whatever card the parent holder has bound at that moment. Each holder keeps its last
 * bound product for the click listener set up in init.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.databinding.ItemHomeRollingPlanProductUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate10UnitAdapter(
    requestManager: RequestManager,
    private val itemIdProvider: () -> Int
) : BaseRecyclerAdapter<HomeSectionDataItemListItem>(
    DiffCallback<HomeSectionDataItemListItem>()
) {

    /**
     * Null unless the parent sets it, and sent unchanged as exhibition_title.
     */
    var exhibitionTitle: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItemListItem> {
        val binding = ItemHomeRollingPlanProductUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTemplate10UnitHolder(binding)
    }

    inner class HomeTemplate10UnitHolder(
        override val binding: ItemHomeRollingPlanProductUnitBinding
    ) : BaseViewHolder<HomeSectionDataItemListItem>(binding) {

        /**
         * Null before the first bind, and in that case a tap does nothing.
         */
        private var item: HomeSectionDataItemListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                val item = item ?: return@setSafeOnClickListener

                // For example, the second product of an exhibition whose provider returns 12 logs
                // item_index "2" and exhibition_id "12". A holder that has left the adapter logs
                // item_index "0".
                val properties = hashMapOf(
                    "exhibition_title" to exhibitionTitle,
                    "exhibition_id" to itemIdProvider.invoke().toString(),
                    "item_index" to (bindingAdapterPosition + 1).toString(),
                    "item_category" to item.categoryName,
                    "item_brand" to item.brandName,
                    "item_id" to item.id.toString(),
                    "item_name" to item.itemName
                )

                TrackingManager(binding.root.context).logEventWithParams(
                    "CLICK_Home_exhibition_2",
                    properties
                )

                // Runs after the event is logged and uses the holder's context.
                DeepLinkManager.handleDeepLink(
                    context,
                    item.deepLink,
                    null
                )
            }
        }

        override fun bind(item: HomeSectionDataItemListItem) {
            super.bind(item)

            this.item = item
        }
    }
}
