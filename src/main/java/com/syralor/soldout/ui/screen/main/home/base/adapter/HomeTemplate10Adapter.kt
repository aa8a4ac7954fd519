/*
 * Shows rolling exhibition cards, each with a title, a subtitle, a thumbnail and a product list
 * run by HomeTemplate10UnitAdapter. bind fills the card's views, loads the image through the
 * shared Glide RequestManager and builds a fresh nested adapter that gets a copy of the item's
 * product list. Tapping the thumbnail logs the exhibition and opens its deep link. Taps on
 * products go to the nested adapter, which asks this holder for the exhibition id at click time.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeRollingPlanUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate10Adapter(
    private val requestManager: RequestManager
) : RollingBannerAdapter<HomeSectionDataItem>(
    DiffCallback<HomeSectionDataItem>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomeRollingPlanUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTemplate10UnitHolder(binding)
    }

    inner class HomeTemplate10UnitHolder(
        override val binding: ItemHomeRollingPlanUnitBinding
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Set in bind. The thumbnail click and the nested adapter's id provider both read it.
         */
        private var item: HomeSectionDataItem? = null

        init {
            // Tells RecyclerView that changes to the product list's contents do not change the
            // list view's own size, so it can skip relaying itself out on those updates.
            binding.itemList.setHasFixedSize(true)

            // Only the thumbnail is clickable at this level. Product rows handle their own taps.
            binding.thumbnailImage.setSafeOnClickListener {
                val item = item ?: return@setSafeOnClickListener

                val properties = hashMapOf(
                    "exhibition_title" to item.title,
                    "exhibition_id" to item.id.toString(),
                )

                TrackingManager(context).logEventWithParams(
                    "home_exhibition_2_detail_selected",
                    properties
                )

                DeepLinkManager.handleDeepLink(context, item.deepLink, null)
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            this.item = item

            binding.titleText.text = item.title

            binding.subtitleText.text = item.subTitle

            // The same drawable is shown while the image loads and when the load fails.
            requestManager
                .load(item.imgPath)
                .placeholder(R.drawable.ic_ver_card_1)
                .error(R.drawable.ic_ver_card_1)
                .into(binding.thumbnailImage)

            // The exhibition id is read from the bound item when a product is clicked
            val adapter =
                HomeTemplate10UnitAdapter(
                    requestManager
                ) {
                    // Falls back to 0 when no item is bound.
                    this@HomeTemplate10UnitHolder.item?.id ?: 0
                }

            // The nested adapter reads this at click time, so every product tap logs this card's
            // title.
            adapter.exhibitionTitle = item.title
            // Submits a copy, so later changes to item.list do not reach the adapter's list.
            adapter.submitList(this.item?.list?.toMutableList())

            // Each bind attaches a new adapter, so a recycled holder drops the previous card's
            // product adapter and its holders.
            binding.itemList.adapter = adapter
        }
    }
}
