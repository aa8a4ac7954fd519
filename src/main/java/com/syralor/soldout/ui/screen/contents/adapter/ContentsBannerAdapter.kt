/*
 * Shows a rolling strip of content banners, each an image that opens the banner's deep link when
 * tapped. Each view holder is inflated through data binding, and on every bind it stores the item
 * and loads the item's image with the Glide request manager that was passed in. A click listener
 * is set up once per holder and reads the stored item only when a tap happens. So a recycled
 * holder always reports the item it was bound to last. The tap sends a tracking event, then hands
 * the deep link to DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.contents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemContentsBannerBinding
import com.syralor.soldout.domain.model.common.ContentsMainBannerItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class ContentsBannerAdapter(
    private val requestManager: RequestManager,
) : RollingBannerAdapter<ContentsMainBannerItem>(DiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder<ContentsMainBannerItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ContentsMainBannerItem> {
        val binding = DataBindingUtil.inflate<ItemContentsBannerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_contents_banner,
            parent,
            false,
        )
        return ItemHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<ContentsMainBannerItem>() {
        /**
         * Identity uses full equality, so a banner whose fields change counts as a removed item
         * plus an inserted one, not as an update in place.
         */
        override fun areItemsTheSame(oldItem: ContentsMainBannerItem, newItem: ContentsMainBannerItem): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: ContentsMainBannerItem, newItem: ContentsMainBannerItem): Boolean = oldItem == newItem
    }

    inner class ItemHolder(override val binding: ItemContentsBannerBinding) : BaseViewHolder<ContentsMainBannerItem>(binding) {
        var item: ContentsMainBannerItem? = null

        init {
            // Until the first bind the item is null, and a tap does nothing.
            binding.imageView.setSafeOnClickListener {
                item?.let {
                    val metadata = hashMapOf(
                        "content_category" to it.board_full_name,
                        "content_index" to (bindingAdapterPosition + 1).toString(),
                        "content_id" to it.id.toString(),
                        "content_name" to it.title,
                    )
                    TrackingManager(binding.root.context)
                        .logEventWithParams("CLICK_Content_rolling_banner", metadata)

                    DeepLinkManager.handleDeepLink(binding.root.context, it.deep_link, null)
                }
            }
        }

        override fun bind(model: ContentsMainBannerItem) {
            super.bind(model)
            item = model
            // The same placeholder drawable shows while the image loads and stays if the load
            // fails.
            requestManager.load(model.image_path)
                .placeholder(R.drawable.img_goods_placeholder)
                .error(R.drawable.img_goods_placeholder)
                .into(binding.imageView)
        }
    }
}
