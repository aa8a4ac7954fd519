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

class HomeTemplate18Adapter : BaseRecyclerAdapter() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ItemHomeTemplate18UnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemHomeTemplate18UnitBinding) : BaseViewHolder<HomeSectionDataItem>(binding) {

        // MARK: Variables
        private var item: HomeSectionDataItem? = null

        // MARK: Initialize
        init {
            binding.root.setSafeOnClickListener {
                // Taps before the first bind are ignored.
                val data = item ?: return@setOnClick

                val param = hashMapOf<String, String?>().apply {
                    put(FirebaseAnalytics.Param.ITEM_CATEGORY, data.category())

                    // brand
                    val brand = data.brand()
                    // Falls back to the English brand when the brand is null or empty. The map
                    // allows null values, so both may be missing.
                    put(FirebaseAnalytics.Param.ITEM_BRAND, if (brand.isNullOrEmpty()) data.brandEnglish() else data.brand())

                    // ID
                    put(FirebaseAnalytics.Param.ITEM_ID, data.id().toString())

                    // ITEM_NAME
                    val name = data.name()
                    // Same fallback for the name: the English name is used when the name is null
                    // or empty.
                    put(FirebaseAnalytics.Param.ITEM_NAME, if (name.isNullOrEmpty()) data.englishName() else data.name())
                }

                // Both tracking calls happen before the link opens. The second one carries no
                // parameters.
                TrackingManager(context).trackEvent("home_used_selected", param)
                TrackingManager(context).logEvent("popular_used", null)

                DeepLinkManager.handleDeepLink(context, data.link(), null)
            }
        }

        // MARK: Methods
        override fun bind(value: Any?) {
            val item = value as HomeSectionDataItem
            super.bind(item)

            // Value
            this.item = item

            // Price
            if (item.originalPrice().isNullOrEmpty()) {
                val flags = binding.tvHomeTemplate18UnitLabel.paintFlags
                // The inverted mask clears only the strike-through bit and leaves other paint
                // flags, such as anti-aliasing, untouched.
                binding.tvHomeTemplate18UnitLabel.paintFlags = flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            } else {
                binding.tvHomeTemplate18UnitLabel.paintFlags = binding.tvHomeTemplate18UnitLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
