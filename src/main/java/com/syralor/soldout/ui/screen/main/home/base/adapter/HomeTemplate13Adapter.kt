/*
 * Shows home section items as deal thumbnails. Images load through the injected Glide
 * RequestManager, and list changes are compared by the nested DiffCallback, which uses equals.
 * onBindViewHolder hands each item to its ItemHolder. The holder stores the item so that the click
 * listener, set once in init, can log the deal's id and name and then open its deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate13UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate13Adapter(
    private val requestManager: RequestManager,
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    inner class ItemHolder(override val binding: ItemHomeTemplate13UnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Read by the init click listener at tap time, so it always reflects the latest bind. It
         * is null until the first bind.
         */
        private var boundItem: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                TrackingManager(context).logEventWithParams(
                    "home_blackbox_selected",
                    hashMapOf(
                        "deal_id" to boundItem?.id.toString(),
                        "deal_name" to (if (boundItem?.title.isNullOrEmpty()) boundItem?.itemName else boundItem?.title)
                    )
                )
                DeepLinkManager.handleDeepLink(binding.root.context, boundItem?.deepLink, null)
            }
        }

        override fun bind(data: HomeSectionDataItem) {
            super.bind(data)
            boundItem = data

            // Placeholder and error use the same drawable, so a missing or failed image looks the
            // same as one that is still loading.
            requestManager.load(data.imgPath)
                .placeholder(R.drawable.all_brand_blacklabel)
                .error(R.drawable.all_brand_blacklabel)
                .into(binding.thumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_template_13_unit,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        // The cast is to the declared type; every holder created here is an ItemHolder, so its
        // bind also loads the thumbnail.
        getItem(position).let {
            (holder as BaseViewHolder<HomeSectionDataItem>).bind(it)
        }
    }

    /**
     * Both checks use equals. An item whose fields change is therefore treated as a different item
     * and removed and reinserted, never updated in place, while an equal item is left untouched.
     */
    class DiffCallback : DiffUtil.ItemCallback<HomeSectionDataItem>() {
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
}
