package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemHistoryDetailedPriceUnitBinding
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import kotlin.math.ceil

class HistoryDetailedPriceInfoAdapter: BaseRecyclerAdapter<HistoryPriceInfoItem>(DiffCallback()) {

    var spanCount: Int = 3

    class DiffCallback: DiffUtil.ItemCallback<HistoryPriceInfoItem>() {

        override fun areContentsTheSame(oldItem: HistoryPriceInfoItem, newItem: HistoryPriceInfoItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Whole-item equality, so any change to an item is treated as a different item, not an
         * update.
         */
        override fun areItemsTheSame(oldItem: HistoryPriceInfoItem, newItem: HistoryPriceInfoItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ItemHolder(override val binding: ItemHistoryDetailedPriceUnitBinding): BaseViewHolder<HistoryPriceInfoItem>(binding) {

        override fun bind(item: HistoryPriceInfoItem) {
            super.bind(item)

            // Ratio sign picks the caret. Zero gives null, which clears a caret left on a recycled
            // view.
            @DrawableRes
            val resId = if (item.ratio > 0) {
                R.drawable.ic_16_caret_up_red
            } else if (item.ratio < 0) {
                R.drawable.ic_16_caret_down_blue
            } else {
                null
            }

            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, resId?.let { ContextCompat.getDrawable(binding.root.context, it) }, null)

            // Rows in the grid. For example, 7 items with spanCount 3 gives ceil(7 / 3.0) = 3.
            val rows = ceil(itemCount.toDouble() / spanCount).toInt()
            // True for the last cell of each row. With spanCount 3, that is positions 2, 5 and 8.
            val isFirstRow = (bindingAdapterPosition + 1) % spanCount == 0
            // True for any position in the final row. With 7 items and spanCount 3, only position
            // 6.
            val isLastRow = rows == (bindingAdapterPosition / spanCount) + 1
            val isLastItem = bindingAdapterPosition == itemCount - 1

            // Invisible keeps the divider's space, so cell widths stay equal.
            binding.dividerView.isInvisible = isFirstRow || (isLastRow && isLastItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistoryPriceInfoItem> {
        val binding = ItemHistoryDetailedPriceUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HistoryPriceInfoItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


}
