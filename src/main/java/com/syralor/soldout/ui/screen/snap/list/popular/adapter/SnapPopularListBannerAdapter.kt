/*
 * Binds the banner cells shown in the popular list's rolling banner strip. RollingBannerAdapter
 * holds the list and its diffing, and onCreateViewHolder inflates the same unit layout for every
 * position. Each holder remembers the BannerListItem it last bound, so a tap hands that banner's
 * deepLink to DeepLinkManager. The diff callback counts banners as the same only when they are
 * equal, so any changed field replaces the item.
 */
package com.syralor.soldout.ui.screen.snap.list.popular.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSnapPopularListBannerUnitBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.base.RollingBannerAdapter
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SnapPopularListBannerAdapter(callback: DiffUtil.ItemCallback<BannerListItem>) : RollingBannerAdapter<BannerListItem>(callback) {

    /**
     * Binds whatever getItem returns for this adapter position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BannerListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BannerListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSnapPopularListBannerUnitBinding.inflate(layoutInflater, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(binding: ItemSnapPopularListBannerUnitBinding) :
        BaseViewHolder<BannerListItem>(binding) {

        override val binding = binding

        /**
         * Stays null until the first bind, and a tap before then passes a null deep link.
         */
        private var banner: BannerListItem? = null

        init {
            binding.root.setSafeOnClickListener {
                // The link is read at tap time, so after the holder is recycled it opens the
                // banner bound most recently, not the first one.
                DeepLinkManager.handleDeepLink(context, banner?.deepLink, null)
            }
        }

        override fun bind(item: BannerListItem) {
            super.bind(item)
            banner = item
        }

        fun getViewDataBinding(): ViewDataBinding {
            return binding
        }
    }

    class SnapPopularListBannerDiffCallback : DiffUtil.ItemCallback<BannerListItem>() {
        override fun areItemsTheSame(oldItem: BannerListItem, newItem: BannerListItem): Boolean {
            // Equality decides both identity and contents, so a banner whose fields change is
            // treated as removed and inserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BannerListItem, newItem: BannerListItem): Boolean {
            return oldItem == newItem
        }
    }
}
