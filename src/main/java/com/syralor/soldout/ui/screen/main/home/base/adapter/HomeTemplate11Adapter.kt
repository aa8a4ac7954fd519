/*
 * Shows home section items as clickable cards. onCreateViewHolder inflates an ItemHolder from
 * item_home_template_11_unit, and onBindViewHolder gives each position's item to its holder. The
 * holder keeps the item it was last bound to, so that its single click listener, set once at
 * creation, logs a raffle selection and opens that item's deep link.
 */
package com.syralor.soldout.ui.screen.main.home.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHomeTemplate11UnitBinding
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.setSafeOnClickListener

class HomeTemplate11Adapter : BaseRecyclerAdapter<HomeSectionDataItem>() {

    inner class ItemHolder(override val binding: ItemHomeTemplate11UnitBinding) :
        BaseViewHolder<HomeSectionDataItem>(binding) {

        /**
         * Set by bind and read only when the card is tapped, so a recycled holder acts on its
         * current item. It stays null until the first bind.
         */
        private var boundItem: HomeSectionDataItem? = null

        init {
            binding.cardView.setSafeOnClickListener {
                val item = boundItem
                // A tap that arrives before any bind does nothing, so no event is logged and no
                // link is opened.
                if (item != null) {
                    val trackingName = item.itemName
                    TrackingManager(context).logEventWithParams(
                        "home_raffle_selected",
                        hashMapOf("item_name" to trackingName)
                    )
                    DeepLinkManager.handleDeepLink(binding.root.context, item.deepLink, null)
                }
            }
        }

        override fun bind(data: HomeSectionDataItem) {
            super.bind(data)
            boundItem = data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSectionDataItem> {
        return ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_template_11_unit,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeSectionDataItem>, position: Int) {
        // Passes the item at this position to the holder created for it; every holder this adapter
        // creates is an ItemHolder.
        getItem(position).let {
            (holder as BaseViewHolder<HomeSectionDataItem>).bind(it)
        }
    }
}
