/*
 * Shows home section items as tappable units and strikes through the price text whenever a release
 * price is present. bind keeps the item on the holder. The click handler, set up once in init,
 * reads that item and builds a Firebase analytics parameter map. It then sends two tracking events
 * before handing the item's deep link to DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.syralor.soldout.databinding.ItemHomeTemplate18UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate18Adapter : BaseRecyclerAdapter<HomeSectionDataItem>() {

    override fun createBindingViewHolder(parent: ViewGroup, layoutId: Int): BaseViewHolder<HomeSectionDataItem> {
        val binding = ItemHomeTemplate18UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate18UnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {

        // MARK: Variables
        private var item: HomeSectionDataItem? = null

        // MARK: Initialize
        init {
            binding.root.setSafeOnClickListener {
                // Taps that come before any bind do nothing.
                val data = item ?: return@setSafeOnClickListener

                // The map allows null values, so missing category or name fields are logged as
                // null.
                val param = hashMapOf<String, String?>().apply {
                    put(FirebaseAnalytics.Param.ITEM_CATEGORY, data.categoryName)

                    // brand
                    val brand = data.brandName
                    // Falls back to the English brand name when brandName is null or empty. For
                    // example, brandName "" with brandNameEng "Acme" logs "Acme".
                    put(FirebaseAnalytics.Param.ITEM_BRAND, if (brand.isNullOrEmpty()) data.brandNameEng else data.brandName)

                    // ID
                    put(FirebaseAnalytics.Param.ITEM_ID, data.id.toString())

                    // ITEM_NAME
                    val name = data.itemName
                    // Uses the same fallback for the item name, switching to nameEng when itemName
                    // is null or empty.
                    put(FirebaseAnalytics.Param.ITEM_NAME, if (name.isNullOrEmpty()) data.nameEng else data.itemName)
                }

                // Both events are sent before navigation, each through its own TrackingManager
                // instance.
                TrackingManager(context).logEventWithParams("home_used_selected", param)
                TrackingManager(context).trackEvent("popular_used")

                DeepLinkManager.handleDeepLink(context, data.deepLink, null)
            }
        }

        // MARK: Methods
        override fun bind(value: HomeSectionDataItem) {
            val item = value as HomeSectionDataItem
            super.bind(item)

            // Value
            this.item = item

            // Price
            if (item.releasePrice.isNullOrEmpty()) {
                // A null or empty release price clears only the strike-through bit and keeps the
                // other paint flags. Both branches write the flag because a recycled holder keeps
                // the flags left by its last item.
                val flags = binding.priceText.paintFlags
                binding.priceText.paintFlags = flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                // Sets the strike-through bit with OR, leaving the other paint flags unchanged.
                binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
