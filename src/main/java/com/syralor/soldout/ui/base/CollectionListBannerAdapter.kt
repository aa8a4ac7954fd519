/*
 * Binds banner items into a rolling banner list. Each holder inflates the banner layout, sizes its
 * image by the item's width-to-height ratio, and reports taps with the adapter position and the
 * item. The holder stores the last bound item, so the click listener set once at creation always
 * sends the current one. Items compare by full equality.
 */
package com.syralor.soldout.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemCollectionListBannerBinding
import com.syralor.soldout.domain.model.common.BannerListItem
import com.syralor.soldout.utils.setSafeOnClickListener

class CollectionListBannerAdapter(
    private val onItemClick: (Int, BannerListItem) -> Unit
) : RollingBannerAdapter<BannerListItem>(
    CollectionListBannerDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BannerListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCollectionListBannerBinding.inflate(layoutInflater, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemCollectionListBannerBinding) :
        BaseViewHolder<BannerListItem>(binding) {
        /**
         * This is null until the first bind, so taps before that are ignored.
         */
        private var item: BannerListItem? = null
        
        init {
            binding.root.setSafeOnClickListener {
                item?.let { bannerItem ->
                    onItemClick(bindingAdapterPosition, bannerItem)
                }
            }
        }

        override fun bind(item: BannerListItem) {
            super.bind(item)
            this.item = item
            // 비율값이 없으면 기본값 360:284 적용
            val layoutParams = binding.imageView.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            // For a 720 by 568 image the ratio is "720:568"; a zero or negative side falls back to
            // the default.
            val ratio = if (item.imageWidth > 0 && item.imageHeight > 0) {
                "${item.imageWidth}:${item.imageHeight}"
            } else {
                "360:284"
            }
            layoutParams.dimensionRatio = ratio
        }
    }

    class CollectionListBannerDiffCallback : DiffUtil.ItemCallback<BannerListItem>() {
        override fun areItemsTheSame(oldItem: BannerListItem, newItem: BannerListItem): Boolean {
            // Using equality for identity too means any changed field makes it count as a
            // different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BannerListItem, newItem: BannerListItem): Boolean {
            return oldItem == newItem
        }
    }
}
