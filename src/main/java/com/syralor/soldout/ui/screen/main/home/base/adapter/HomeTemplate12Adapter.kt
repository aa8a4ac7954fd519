/*
 * Shows home section items as brand tiles, loading each image through the injected Glide
 * RequestManager with a fallback drawable. The adapter's DiffCallback is passed to the base
 * adapter. Each bind stores the item, loads its image and decides whether the headline shows. A
 * tap logs a brand selection and opens the stored item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate12UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.DiffCallback
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate12Adapter(
    private val requestManager: RequestManager,
) : BaseRecyclerAdapter<HomeSectionDataItem>(DiffCallback()) {

    inner class ItemHolder(override val binding: ItemHomeTemplate12UnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Read by the click listener registered once in init, so a tap acts on whichever item was
         * bound last. It is null before the first bind.
         */
        private var boundItem: HomeSectionDataItem? = null

        init {
            binding.root.setSafeOnClickListener {
                TrackingManager(binding.root.context).logEventWithParams(
                    "home_brand_selected",
                    hashMapOf("item_brand" to (if (boundItem?.title.isNullOrEmpty()) boundItem?.itemName else boundItem?.title))
                )
                DeepLinkManager.handleDeepLink(binding.root.context, boundItem?.deepLink, null)
            }
        }

        override fun bind(data: HomeSectionDataItem) {
            super.bind(data)
            boundItem = data

            // Glide's into() replaces any earlier request on artwork, so a recycled holder never
            // ends up showing the previous item's image.
            requestManager.load(data.imgPath)
                .placeholder(R.drawable.all_brand_blacklabel)
                .error(R.drawable.all_brand_blacklabel)
                .into(binding.artwork)

            // The title is shown only when there is no image but a title to show
            binding.headline.visibility = if (data.imgPath.isNullOrEmpty()) (if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE) else View.GONE
        }
    }

    /**
     * The view is inflated with attach set to false because RecyclerView adds each holder's view
     * to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_template_12_unit,
                parent,
                false
            )
        )
    }
}
