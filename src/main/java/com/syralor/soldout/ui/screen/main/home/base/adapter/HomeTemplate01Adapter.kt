/*
 * Binds home rolling-banner entries into cards, each showing a subtitle, a title, title-colored
 * text and an image loaded through the given Glide RequestManager. Each holder keeps the last
 * bound item, and its click listener, set once when the holder is created, reads that item. On
 * click it logs two tracking events and opens the item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate01UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate01Adapter(private val requestManager: RequestManager) : RollingBannerAdapter<HomeSectionDataItem>(DiffCallback()) {
    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        val inflater = LayoutInflater.from(parent.context)
        return HomeSectionDataItemItemHolder(ItemHomeTemplate01UnitBinding.inflate(inflater, parent, false))
    }

    /**
     * Uses equality for both checks, so any changed field makes DiffUtil treat the entry as a
     * different item rather than an updated one.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
        override fun areItemsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HomeSectionDataItem, newItem: HomeSectionDataItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class HomeSectionDataItemItemHolder(override val binding: ItemHomeTemplate01UnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {
        /**
         * Set by bind and read by the click listener, which ignores clicks while it is still null.
         */
        private var item: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                item?.let { item ->
                    val params: HashMap<String, String?> = HashMap()
                    // The holder position goes through toDataPosition and is then made one-based,
                    // so the first entry logs "1".
                    params["banner_index"] = (toDataPosition(bindingAdapterPosition) + 1).toString()
                    params["banner_id"] = item.id.toString()
                    params["banner_name"] = item.subTitle
                    // Two separate events are logged per click, one with index, id and name and
                    // one with only the id, before the deep link is handled.
                    TrackingManager(context).logEventWithParams("CLICK_Home_rolling_banner", params)
                    TrackingManager(context).logEventWithParams("rolling_banner", hashMapOf("banner_id" to item.id.toString()))
                    DeepLinkManager.handleDeepLink(context, item.deepLink, null)
                }
            }
        }

        override fun bind(item: HomeSectionDataItem) {
            this.item = item

            super.bind(item)

            binding.subtitleText.text = item.subTitle
            binding.titleText.text = item.title

           // titleColor is parsed with the home_rolling_text resource color as the default, and
           // the same color is computed again for the title text below.
           val textColor = CommonUtils.parseColorOrDefault(binding.root.context.resources.getColor(R.color.home_rolling_text, null), item.titleColor)
            binding.subtitleText.setTextColor(textColor)
            binding.titleText.setTextColor(CommonUtils.parseColorOrDefault(binding.root.context.resources.getColor(R.color.home_rolling_text, null), item.titleColor))
            // The grey drawable covers both the loading state and a failed load.
            requestManager.load(item.imgPath)
                .placeholder(R.drawable.bg_grey_strong)
                .error(R.drawable.bg_grey_strong)
                .into(binding.iconImage)
        }

    }
}
