/*
 * Supplies the pages of the rolling banner shown in SnapAdapter's BannerHolder, with a single
 * holder type for BannerListItem rows. Items come from RollingBannerAdapter's list, and each tap
 * opens the bound item's deep link through DeepLinkManager.
 */
package com.syralor.soldout.ui.screen.main.snap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSnapBannerUnitBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapBannerAdapter :
    RollingBannerAdapter<BannerListItem>(SnapBannerDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BannerListItem> {
        return ItemHolder(
            ItemSnapBannerUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * Binds the item at the position RecyclerView asks for.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BannerListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Both checks use full equality, so a changed banner is replaced rather than updated in place.
     */
    class SnapBannerDiffCallback : DiffUtil.ItemCallback<BannerListItem>() {
        override fun areItemsTheSame(
            oldItem: BannerListItem,
            newItem: BannerListItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BannerListItem,
            newItem: BannerListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ItemHolder(override val binding: ItemSnapBannerUnitBinding) :
        BaseViewHolder<BannerListItem>(binding) {

        /**
         * Set on bind and read by the click handler; before the first bind a tap passes a null
         * deep link.
         */
        var item: BannerListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                DeepLinkManager.handleDeepLink(context, item?.deepLink, null)
            }
        }

        override fun bind(data: BannerListItem) {
            super.bind(data)
            item = data
        }

    }
}
