/*
 * Each home section item renders as a card with a thumbnail, two header texts and a nested
 * horizontal product list. The thumbnail click logs an exhibition event and opens the item's deep
 * link. `bind` stores the item for that listener and builds a fresh `HomeRollingPlanUnitAdapter`
 * from the current `screenName`. Because of that, `screenName` must be assigned before rows bind
 * to reach the nested list.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeRollingPlanUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeRollingPlanAdapter(diffCallback: DiffUtil.ItemCallback<HomeSectionDataItem>) : RollingBannerAdapter<HomeSectionDataItem>(diffCallback) {
    /**
     * Read only inside `bind`, so changing it affects only rows bound afterwards.
     */
    var screenName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeRollingPlanUnitHolder(
        ItemHomeRollingPlanUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class HomeRollingPlanUnitHolder(override val binding: ItemHomeRollingPlanUnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        // Stays null until the first `bind`, so a thumbnail tap before that does nothing.
        var item: HomeSectionDataItem? = null

        init {
            val recyclerView = binding.itemList

            recyclerView.setHasFixedSize(true)

            binding.thumbnailImage.setSafeOnClickListener({
                item?.let {
                    val eventParams = hashMapOf<String, String?>()
                    eventParams["exhibition_title"] = it.headerTitle
                    eventParams["exhibition_id"] = it.id.toString()
                    TrackingManager(context).logEventWithParams("home_exhibition_2_detail_selected", eventParams)
                    DeepLinkManager.handleDeepLink(context, it.deepLink, null)
                }
            })
        }

        override fun bind(item: HomeSectionDataItem) {
            super.bind(item)

            this.item = item as HomeSectionDataItem

            binding.subtitleText.text = this.item?.headerTitle
            binding.titleText.text = this.item?.subTitle

            // A new nested adapter is attached on every bind. Its id lambda reads the holder's
            // item at click time and falls back to 0 when no item is set.
            HomeRollingPlanUnitAdapter(screenName) { this.item?.id ?: 0 }.apply {
                title = this@HomeRollingPlanUnitHolder.item?.headerTitle

                // `toList()` passes a new list instance rather than the model's own list; a null
                // list submits null and shows nothing.
                submitList(this@HomeRollingPlanUnitHolder.item?.list?.toList())

                binding.itemList.adapter = this
            }
        }


        // Moves the thumbnail at a quarter of the scroll offset for a parallax effect
        fun applyParallax(scrolled: Int) {
            // For example, a `scrolled` of 40 moves the thumbnail 10 pixels along X; a negative
            // offset moves it the other way.
            binding.thumbnailImage
                .apply {
                    translationX = scrolled * 0.25f
                }
        }
    }
}
