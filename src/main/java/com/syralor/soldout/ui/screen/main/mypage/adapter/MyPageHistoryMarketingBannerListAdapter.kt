/*
 * Shows trade history banners in a rolling banner list. Each row loads its image through the
 * shared Glide RequestManager and, when tapped, logs the banner click and opens the item's link.
 * It reuses the looping banner layout of the marketing banner list, but it reads bannerId,
 * bannerName, imgPath and link from TradeIndexInfoItemData and logs only through TrackingManager.
 * The caller supplies the DiffCallback, and the nested class is one that fits.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageBannerListLoopingBannerBinding
import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageHistoryMarketingBannerListAdapter(
    diffCallback: DiffUtil.ItemCallback<TradeIndexInfoItemData>
): RollingBannerAdapter<TradeIndexInfoItemData>(diffCallback) {

    /**
     * Must be assigned before the first bind, since bind loads every image through it.
     */
    lateinit var requestManager: RequestManager
    override fun onBindViewHolder(holder: BaseViewHolder<TradeIndexInfoItemData>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TradeIndexInfoItemData> {
        return ItemHolder(
            ItemMypageBannerListLoopingBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemHolder(
        override val binding: ItemMypageBannerListLoopingBannerBinding
    ) : BaseViewHolder<TradeIndexInfoItemData>(
        binding = binding
    ) {
        /**
         * Stored by bind and read by the click listener at tap time; while it is still null, a tap
         * is ignored.
         */
        private var item: TradeIndexInfoItemData? = null

        init {
            this.binding.root.apply {
                setSafeOnClickListener {
                    item?.let { item ->
                        val event = hashMapOf<String, String?>()
                        event["banner_id"] = item.bannerId.toString()
                        event["banner_name"] = item.bannerName
                        // bannerId is sent as its string form, under the same event name the
                        // marketing banner list uses.
                        TrackingManager(this.context).logEventWithParams("my_page_banner_clicked", event)
                        DeepLinkManager.handleDeepLink(this@ItemHolder.context, item.link, null)
                    }
                }
            }
        }

        override fun bind(itemData: TradeIndexInfoItemData) {
            val data = itemData as TradeIndexInfoItemData
            super.bind(data)
            item = data
            // Placeholder and error share the default square image.
            requestManager.load(data.imgPath)
                .centerCrop()
                .placeholder(R.drawable.img_default_square)
                .error(R.drawable.img_default_square)
                .into(binding.bannerImage)
        }
    }

    /**
     * Equality in both checks means an edited banner is replaced rather than updated in place.
     */
    class DiffCallback: DiffUtil.ItemCallback<TradeIndexInfoItemData>() {
        override fun areItemsTheSame(
            oldItem: TradeIndexInfoItemData,
            newItem: TradeIndexInfoItemData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TradeIndexInfoItemData,
            newItem: TradeIndexInfoItemData
        ): Boolean {
            return oldItem == newItem
        }
    }


}
