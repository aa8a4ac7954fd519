/*
 * Binds marketing banners into a rolling banner list. Each row shows a banner image loaded through
 * the shared Glide RequestManager, and a tap logs the click to two tracking channels before
 * opening the banner's deep link. onCreateViewHolder inflates one layout for every view type, and
 * onBindViewHolder hands the item at the position to the holder. The holder keeps that item, so
 * its click listener, set once at creation, acts on whatever was bound last. requestManager has to
 * be assigned before the first bind.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageBannerListLoopingBannerBinding
import com.syralor.soldout.domain.model.common.MyPageMarketingBannerItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageBannerListAdapter(
    diffCallback: DiffUtil.ItemCallback<MyPageMarketingBannerItem>,
) : RollingBannerAdapter<MyPageMarketingBannerItem>(diffCallback) {

    /**
     * Set by the owner before items are bound; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestManager: RequestManager
    override fun onBindViewHolder(holder: BaseViewHolder<MyPageMarketingBannerItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<MyPageMarketingBannerItem> {
        return MyPageMarketingBannerItemItemHolder(
            ItemMypageBannerListLoopingBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MyPageMarketingBannerItemItemHolder(
        override val binding: ItemMypageBannerListLoopingBannerBinding
    ) : BaseViewHolder<MyPageMarketingBannerItem>(
        binding = binding
    ) {
        /**
         * Null until the first bind, so a tap on an unbound holder does nothing because of the
         * item?.let guard.
         */
        private var item: MyPageMarketingBannerItem? = null

        init {
            this.binding.root.apply {
                setSafeOnClickListener {
                    item?.let {
                        /*
                        클릭 이벤트 트래킹
                         */
                        val event = hashMapOf<String, String?>()
                        event["banner_id"] = it.id.toString()
                        event["banner_name"] = it.title
                        // Both tracking calls run before the deep link is handled, and they send
                        // the same title under different keys.
                        TrackingManager(this.context).logEventWithParams(
                            "my_page_banner_clicked",
                            event
                        )
                        /*
                        Amplitude 트래킹
                         */
                        AmplitudeManager.logClickEvent(
                            mapOf(
                                "screen_name" to "mypage",
                                "item" to "banner",
                                "item_type" to "list_banner",
                                "item_name" to it.title
                            )
                        )
                        DeepLinkManager.handleDeepLink(this@MyPageMarketingBannerItemItemHolder.context, it.deepLink, null)
                    }
                }
            }
        }

        override fun bind(itemData: MyPageMarketingBannerItem) {
            val item = itemData as MyPageMarketingBannerItem

            this.item = item

            super.bind(item)
            // Placeholder and error use the same default square image, so a slow load and a failed
            // load look alike; Glide's into() on the same view replaces any earlier request when
            // the holder is reused.
            requestManager.load(item.imagePath)
                .centerCrop()
                .placeholder(R.drawable.img_default_square)
                .error(R.drawable.img_default_square)
                .into(binding.bannerImage)
        }

    }

    /**
     * Both checks use full equality, so a banner with any changed field counts as a different
     * item, and DiffUtil removes and inserts it instead of changing it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<MyPageMarketingBannerItem>() {
        override fun areItemsTheSame(oldItem: MyPageMarketingBannerItem, newItem: MyPageMarketingBannerItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MyPageMarketingBannerItem, newItem: MyPageMarketingBannerItem): Boolean {
            return oldItem == newItem
        }
    }
}
