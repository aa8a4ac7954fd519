/*
 * Binds the My Page trade history rows, each taking its label colour and font weight from the item
 * and opening the item's link when tapped. DiffCallback is passed to the base adapter, and
 * onBindViewHolder hands the item at the position to the holder. The holder stores that item for
 * its click listener.
 */
package com.syralor.soldout.ui.screen.main.mypage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemMypageHistoryBinding
import com.syralor.soldout.domain.model.common.TradeIndexInfoItemData
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class MyPageHistoryAdapter: BaseRecyclerAdapter<TradeIndexInfoItemData>(DiffCallback()) {
    override fun onBindViewHolder(holder: BaseViewHolder<TradeIndexInfoItemData>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TradeIndexInfoItemData> {
        return ItemHolder(
            ItemMypageHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemHolder(
        override val binding: ItemMypageHistoryBinding
    ) : BaseViewHolder<TradeIndexInfoItemData>(
        binding = binding
    ) {
        private var item: TradeIndexInfoItemData? = null

        init {
            this.binding.root.apply {
                setSafeOnClickListener {
                    // Runs even before any bind; in that case the deep link receives a null link.
                    DeepLinkManager.handleDeepLink(binding.root.context, item?.link, null)
                }
            }
        }

        override fun bind(itemData: TradeIndexInfoItemData) {
            val data = itemData as TradeIndexInfoItemData
            super.bind(data)
            item = data
            binding.apply {
                // data.color is parsed by CommonUtils.parseColorOrDefault, with the INK_500
                // resource colour passed as the fallback.
                labelText.setTextColor(CommonUtils.parseColorOrDefault(binding.root.resources.getColor(R.color.INK_500, null),data.color))

                // Only bold == 1 selects semibold; 0, 2 or any other value gives the regular face.
                val font = if(data.bold == 1) binding.root.context.resources.getFont(R.font.pretendard_semibold) else binding.root.context.resources.getFont(R.font.pretendard_regular)
                labelText.typeface = font
            }
        }
    }
    /**
     * Full equality in both checks makes any changed field count as a new item, so DiffUtil
     * removes and inserts the row instead of rebinding it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<TradeIndexInfoItemData>() {
        override fun areItemsTheSame(oldItem: TradeIndexInfoItemData, newItem: TradeIndexInfoItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TradeIndexInfoItemData, newItem: TradeIndexInfoItemData): Boolean {
            return oldItem == newItem
        }
    }
}
