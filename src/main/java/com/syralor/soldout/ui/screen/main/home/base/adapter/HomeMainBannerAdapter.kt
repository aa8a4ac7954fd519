/*
 * Binds HomeSectionDataItem entries to rolling home banners and handles taps on them. bind stores
 * the item in the holder and sets both texts and their color. The click listener set up in init
 * reads that stored item, logs three analytics events with the banner's 1-based order and the
 * adapter's tabName, then opens the item's deep link. A holder that has not been bound yet ignores
 * clicks, because its item is still null.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeMainBannerUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeMainBannerAdapter(
    diffCallback: DiffUtil.ItemCallback<HomeSectionDataItem>
) : RollingBannerAdapter<HomeSectionDataItem>(diffCallback) {
    /**
     * Read at click time rather than at bind time, so a value set after binding still reaches the
     * next click event; it stays null until assigned.
     */
    var tabName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> =
        HomeSectionDataItemItemHolder(ItemHomeMainBannerUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class HomeSectionDataItemItemHolder(
        override val binding: ItemHomeMainBannerUnitBinding
    ) : BaseViewHolder<HomeSectionDataItem>(binding) {

        init {
            binding.root.setSafeOnClickListener {
                item?.let { item ->
                    TrackingManager(context).logEventWithParams("CLICK_Home_rolling_banner",
                        hashMapOf("banner_index" to (toDataPosition(bindingAdapterPosition) + 1).toString(),
                            "banner_id" to item.id.toString(),
                            "banner_name" to item.title
                        )
                    )
                    TrackingManager(context).logEventWithParams("rolling_banner", hashMapOf("banner_id" to item.id.toString()))
                    val title = item.title
                    // Same value as banner_index above: toDataPosition of the adapter position
                    // plus one, so the first banner is logged as 1, not 0.
                    val index = toDataPosition(bindingAdapterPosition) + 1
                    AmplitudeManager.logClickEvent(
                        hashMapOf(
                            "screen_name" to "home_main",
                            "item" to "banner",
                            "item_type" to "home_banner",
                            "item_name" to title,
                            "tab_name" to tabName,
                            "banner_order" to index
                        )
                    )

                    // Runs after every tracking call, so all events are logged before navigation
                    // starts.
                    DeepLinkManager.handleDeepLink(context, item.deepLink, null)
                }
            }
        }

        private var item: HomeSectionDataItem? = null

        override fun bind(item: HomeSectionDataItem) {
            this.item = item

            super.bind(item)

            binding.subtitleView.text = item.title
            binding.titleView.text = item.subTitle
            // Both texts take titleColor, with gray900 passed as the default to
            // parseColorOrDefault.
            binding.subtitleView.setTextColor(
                CommonUtils.parseColorOrDefault(
                    binding.root.context.resources.getColor(R.color.gray900, null),
                    item.titleColor
                )
            )
            binding.titleView.setTextColor(
                CommonUtils.parseColorOrDefault(
                    binding.root.context.resources.getColor(R.color.gray900, null),
                    item.titleColor
                )
            )
        }

        fun translateBanner(position: Int) {
            // Shifts only the image by a quarter of the offset for a parallax look: an offset of
            // 100 moves it 25 pixels, and -40 moves it 10 pixels left.
            val parallaxValue = position * 0.25f
            binding.imageView.translationX = parallaxValue
        }
    }

    /**
     * Items count as the same only when fully equal, so any changed field makes DiffUtil treat the
     * row as removed and reinserted rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        override fun areItemsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        holder.bind(getItem(position))
    }

}
