/*
 * Shows top banners in a RecyclerView. onCreateViewHolder inflates the data-bound item layout and
 * gives the adapter's requestManager to each new holder. onBindViewHolder passes the item at the
 * given position to its holder, which stores the item and loads its image with Glide. A click on
 * the root layout logs a tracking event built from the stored item and its position, then passes
 * the item's deep link to DeepLinkManager. requestManager must be assigned before the first holder
 * is created.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemPreownedListTopBannerBinding
import com.syralor.soldout.domain.model.preowned.PreownedListTopBannerItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class PreownedTopBannerListAdapter(callback: DiffUtil.ItemCallback<PreownedListTopBannerItem>) : BaseRecyclerAdapter<PreownedListTopBannerItem>(callback) {

    /**
     * Read in onCreateViewHolder, so it must be set before the RecyclerView creates any holder;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var requestManager : RequestManager

    override fun onBindViewHolder(holder: BaseViewHolder<PreownedListTopBannerItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PreownedListTopBannerItem> {
        val binding = DataBindingUtil.inflate<ItemPreownedListTopBannerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_preowned_list_top_banner, parent, false
        )
        return PreownedTopBannerListItemHolder(binding, requestManager)
    }

    inner class PreownedTopBannerListItemHolder(override val binding : ItemPreownedListTopBannerBinding, private val requestManager: RequestManager) : BaseViewHolder<PreownedListTopBannerItem>(binding) {
        /**
         * Null until bind first runs, so a click before binding skips the tracking event.
         */
        private var item: PreownedListTopBannerItem? = null

        init {
            // Logs the banner click when an item is bound, then opens its deep link
            setSafeOnClickListener({
                item?.let { item ->
                    item.let {
                        TrackingManager(binding.root.context).logEvent(Bundle().apply {
                            // Logged as a 1-based index, so the banner at adapter position 0 is
                            // sent as "1".
                            putString("banner_index", (bindingAdapterPosition+1).toString())
                            putString("banner_id", item.id.toString())
                            putString("banner_name", item.title)
                        }, "used_button_banner_selected")
                    }
                }

                // Sits outside the null check, so every click reaches DeepLinkManager, even if no
                // item has been bound.
                DeepLinkManager.handleDeepLink(binding.root.context, item?.deepLink, null)
            }, binding.rootLayout)
        }

        override fun bind(data: PreownedListTopBannerItem) {
            super.bind(data)
            // Kept because the click listener is set only once in init, and it has to act on
            // whichever item this recycled holder currently shows.
            item = data

            // The same drawable is shown while the image loads and when loading fails.
            requestManager.load(data.imagePath)
                .placeholder(R.drawable.no_img_w100h100)
                .error(R.drawable.no_img_w100h100)
                .into(binding.imageView)

        }
    }



    class DiffCallback : DiffUtil.ItemCallback<PreownedListTopBannerItem>() {

        /**
         * Both checks compare whole items with equals.
         */
        override fun areItemsTheSame(oldItem: PreownedListTopBannerItem, newItem: PreownedListTopBannerItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PreownedListTopBannerItem, newItem: PreownedListTopBannerItem): Boolean {
            return oldItem == newItem
        }
    }
}
