/*
 * Shows search-result banners in a rolling list, loading each banner image through the passed
 * Glide RequestManager and, on tap, logging a tracking event before opening the banner's deep
 * link. onCreateViewHolder inflates the banner binding and wraps it in ItemHolder.
 * onBindViewHolder hands the item at that position to bind, which keeps it for the click listener
 * that init installs once. DiffCallback compares whole items by equality for both identity and
 * content.
 */
package com.syralor.soldout.ui.screen.search.searchresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultTopBannerBinding
import com.syralor.soldout.domain.model.common.SearchMetaInfoBannerItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultBannerAdapter(private val requestManager: RequestManager) :
    RollingBannerAdapter<SearchMetaInfoBannerItem>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchMetaInfoBannerItem> {
        val binding = ItemSearchResultTopBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SearchMetaInfoBannerItem>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemHolder(
        override val binding: ItemSearchResultTopBannerBinding
    ) : BaseViewHolder<SearchMetaInfoBannerItem>(binding) {
        /**
         * Null until the first bind, so a tap before then does nothing because of the safe-call
         * run.
         */
        private var item: SearchMetaInfoBannerItem? = null

        init {
            // Set once per holder, the listener reads the current item at click time, so a
            // recycled holder reports the banner it now shows.
            binding.root.setSafeOnClickListener {
                item?.run {
                    TrackingManager(binding.root.context).apply {
                        // bindingAdapterPosition is zero-based, so the first banner is logged as
                        // index "1".
                        logEventWithParams(
                            name = "search_result_top_banner_clicked",
                            params = hashMapOf(
                                "banner_id" to id.toString(),
                                "banner_name" to title,
                                "banner_index" to "${bindingAdapterPosition + 1}"
                            )
                        )
                    }
                    // The deep link is handled only after the event is logged, and the third
                    // argument is passed as null.
                    DeepLinkManager.handleDeepLink(binding.root.context, deepLink, null)
                }
            }
        }

        override fun bind(item: SearchMetaInfoBannerItem) {
            super.bind(item)
            // The item is stored before loading so the click listener always sees the latest bound
            // banner.
            this.item = item

            // The same placeholder drawable is shown while loading and if loading fails.
            requestManager.load(item.imgPath)
                .error(R.drawable.placeholder_banner)
                .placeholder(R.drawable.placeholder_banner)
                .into(binding.bannerView)
        }

        fun getViewDataBinding(): ViewDataBinding = binding
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchMetaInfoBannerItem>() {
        /**
         * Identity uses full equality, so a changed field makes the item count as removed and
         * inserted rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: SearchMetaInfoBannerItem,
            newItem: SearchMetaInfoBannerItem
        ) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SearchMetaInfoBannerItem,
            newItem: SearchMetaInfoBannerItem
        ) =
            oldItem == newItem
    }
}
