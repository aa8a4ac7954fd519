/*
 * Shows quick-banner rows of HomeSectionDataItem and sizes both images of each row to a fixed
 * square side given at construction. Its own nested DiffCallback compares items only by equality.
 * On tap, the holder reports the banner through two TrackingManager events and one
 * AmplitudeManager click event, then opens the banner's deep link. The holder must have been bound
 * first, because the listener reads the stored item.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHomeQuickBannerUnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class HomeQuickBannerAdapter(
    private val itemSize: Float,
    private val tabName: String
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {
    /**
     * Both checks use equals, so an item with any changed field counts as a different item.
     * DiffUtil then gives a remove and an insert rather than an in-place change.
     */
    @StabilityInferred(parameters = 0)
    internal class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        override fun areItemsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HomeSectionDataItem,
            newItem: HomeSectionDataItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class HomeQuickBannerUnitHolder(override val binding: ItemHomeQuickBannerUnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {
        init {
            binding.root.setSafeOnClickListener {
                // There is no item until bind has run, so the tap is ignored.
                val item = item ?: return@setSafeOnClickListener
                val trackingMap = HashMap<String, String?>()
                // One-based, so the first banner is sent as "1".
                trackingMap["banner_index"] = (bindingAdapterPosition + 1).toString()
                trackingMap["banner_id"] = item.id.toString()
                trackingMap["banner_name"] = item.title
                TrackingManager(context).logEventWithParams("CLICK_Home_quick_banner", trackingMap)
                // A second, smaller event that carries only the banner id.
                TrackingManager(context).logEventWithParams("quick_banner", hashMapOf("banner_id" to item.id.toString()))
                val bannerName = item.title
                val amplitudeMap = HashMap<String, String?>()
                // Screen and item values are fixed here. Only the title and the tabName passed to
                // the adapter vary per tap.
                amplitudeMap["screen_name"] = "home_main"
                amplitudeMap["item"] = "quick_menu"
                amplitudeMap["item_name"] = bannerName
                amplitudeMap["tab_name"] = tabName
                AmplitudeManager.logClickEvent(amplitudeMap)
                DeepLinkManager.handleDeepLink(context, item.deepLink, null)
            }
        }

        /**
         * Declared after init, but the listener reads it only on a tap, after construction has set
         * it.
         */
        private var item: HomeSectionDataItem? = null

        override fun bind(item: HomeSectionDataItem) {
            item.let {
                this.item = it
                binding.imageView.let { imageView ->
                    val layoutParams = imageView.layoutParams
                    // toInt truncates, so an itemSize of 180.7 gives 180 for both width and
                    // height. The same value is written to secondaryImageView below.
                    layoutParams.width = itemSize.toInt()
                    layoutParams.height = itemSize.toInt()
                }
                binding.secondaryImageView.let { imageView ->
                    val layoutParams = imageView.layoutParams
                    layoutParams.width = itemSize.toInt()
                    layoutParams.height = itemSize.toInt()
                }
            }

            super.bind(item)
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding =
            ItemHomeQuickBannerUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeQuickBannerUnitHolder(binding)
    }

}
