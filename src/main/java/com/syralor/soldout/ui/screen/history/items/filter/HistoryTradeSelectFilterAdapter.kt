/*
 * Adapter for rows that each hold a nested list of filter options with single selection. Each row
 * holder creates one HistoryTradeSelectFilterItemAdapter in init. bind stores the row's data in
 * filterData and submits a copy of its list. The click callback then flips isSelected on that
 * stored list and notifies the inner adapter for each changed index. The heading text is hidden
 * only for the row at position 0.
 */
package com.syralor.soldout.ui.screen.history.items.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.LayoutHistoryTradeSelectFilterListBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterData

class HistoryTradeSelectFilterAdapter(
    callback: DiffUtil.ItemCallback<HistorySelectFilterData>
) : BaseRecyclerAdapter<HistorySelectFilterData>(callback) {
    class DiffCallback : DiffUtil.ItemCallback<HistorySelectFilterData>() {
        /**
         * Both checks use equals, so a row whose fields differ is treated as a different item, not
         * an updated one.
         */
        override fun areItemsTheSame(oldItem: HistorySelectFilterData, newItem: HistorySelectFilterData): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: HistorySelectFilterData, newItem: HistorySelectFilterData): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistorySelectFilterData> {
        val binding = LayoutHistoryTradeSelectFilterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryTradeSelectFilterItemHolder(binding)
    }

    inner class HistoryTradeSelectFilterItemHolder(override val binding: LayoutHistoryTradeSelectFilterListBinding) : BaseViewHolder<HistorySelectFilterData>(binding) {
        /**
         * Set by bind and read by the click callback, so clicks act on the data of the row
         * currently bound.
         */
        var filterData: HistorySelectFilterData? = null
        init {
            binding.itemList.apply {
                itemAnimator = null
                setHasFixedSize(false)
                // Single selection: clear the previously selected item, then select the clicked one
                adapter = HistoryTradeSelectFilterItemAdapter { item ->
                    val position = filterData?.list?.indexOf(item) ?: -1
                    filterData?.list?.forEachIndexed { index, data ->
                        if (data.isSelected) {
                            data.isSelected = false
                            binding.itemList.adapter?.notifyItemChanged(index)
                        }
                    }

                    filterData?.list?.getOrNull(position)?.isSelected = true
                    binding.itemList.adapter?.notifyItemChanged(position)
                }
            }
        }

        override fun bind(data: HistorySelectFilterData) {
            super.bind(data)

            filterData = data
            // For example, position 0 gives GONE and position 1 gives VISIBLE.
            binding.primaryText.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE
            (binding.itemList.adapter as? HistoryTradeSelectFilterItemAdapter)?.submitList(data.list?.let { ArrayList(it) })
        }
    }
}
