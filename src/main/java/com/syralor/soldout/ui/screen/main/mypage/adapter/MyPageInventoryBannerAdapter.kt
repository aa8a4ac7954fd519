/*
 * Binds a list of TradeIndexInfoItemData into inventory banner rows. Each row loads the item's
 * imgPath into its icon through the injected Glide RequestManager, and opens the item's link
 * through DeepLinkManager when tapped. onCreateViewHolder inflates one ItemHolder per row, and
 * onBindViewHolder hands it the item at its position. The holder keeps that item, so the click
 * listener, set up once, acts on whatever was bound last.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageHistoryInventoryBannerBinding
import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageInventoryBannerAdapter (private val requestManager: RequestManager): BaseRecyclerAdapter<TradeIndexInfoItemData>(DiffCallback()) {

    inner class ItemHolder(override val binding: ItemMypageHistoryInventoryBannerBinding): BaseViewHolder<TradeIndexInfoItemData>(binding) {
        private var selectedItem: TradeIndexInfoItemData? = null

        init {
            // The listener is installed once per holder and reads selectedItem at click time, so
            // after recycling it follows the newest bind; before the first bind the link passed is
            // null.
            binding.root.setSafeOnClickListener{
                selectedItem?.link.apply {
                    DeepLinkManager.handleDeepLink(binding.root.context, selectedItem?.link, null)
                }
            }
        }

        override fun bind(item: TradeIndexInfoItemData) {
            super.bind(item)
            selectedItem = item
            // The default_img placeholder shows while imgPath loads, so a recycled row does not
            // keep the previous item's picture in the meantime.
            requestManager
                    .load(item.imgPath)
                    .placeholder(R.drawable.default_img)
                    .into(binding.secondIcon)
        }

    }

    /**
     * Both checks use full equality, so an item with any changed field counts as a different item
     * and is removed and inserted rather than updated in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<TradeIndexInfoItemData>() {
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

    override fun onBindViewHolder(holder: BaseViewHolder<TradeIndexInfoItemData>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<TradeIndexInfoItemData>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TradeIndexInfoItemData> {
        return ItemHolder(ItemMypageHistoryInventoryBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

}
