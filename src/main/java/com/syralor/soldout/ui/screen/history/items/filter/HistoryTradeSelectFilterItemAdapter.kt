/*
 * Draws each option of one filter group as a card whose stroke and text color show whether it is
 * selected, and reports taps through the constructor's onItemClick lambda. This adapter never
 * changes isSelected itself; the caller updates the flag and refreshes the list.
 */
package com.syralor.soldout.ui.screen.history.items.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemHistoryTradeSelectFilterUnitBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterItemData

class HistoryTradeSelectFilterItemAdapter (private val onItemClick: (HistorySelectFilterItemData) -> Unit) : BaseRecyclerAdapter<HistorySelectFilterItemData>(DiffCallback()) {

    private lateinit var binding: ItemHistoryTradeSelectFilterUnitBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistorySelectFilterItemData> {
        val inflater = LayoutInflater.from(parent.context)
        binding = ItemHistoryTradeSelectFilterUnitBinding.inflate(inflater, parent,false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemHistoryTradeSelectFilterUnitBinding) : BaseViewHolder<HistorySelectFilterItemData>(binding) {
        private var item: HistorySelectFilterItemData? = null

        init {
            // The listener is attached once per holder and reads item, which bind replaces, so a
            // recycled holder reports the option it now shows; taps before the first bind do
            // nothing.
            binding.root.setOnClickListener {
                item?.let { safeClickListener ->
                    onItemClick(safeClickListener)
                }
            }
        }

        override fun bind(data: HistorySelectFilterItemData) {
            super.bind(data)
            item = data
            // A selected option uses one color for both stroke and text; an unselected one uses
            // separate colors for each.
            binding.cardView.strokeColor = if(data.isSelected) binding.root.context.resources.getColor(2131100081,null) else binding.root.context.resources.getColor(2131100059,null)
            val focusColor = if (data.isSelected) binding.root.context.resources.getColor(2131100081,null) else binding.root.context.resources.getColor(2131100079,null)
            binding.textView.setTextColor(focusColor)
        }
    }

    /**
     * Both checks use equals, so DiffUtil treats an option that differs from its old version as
     * removed and inserted, not changed in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<HistorySelectFilterItemData>() {

        override fun areItemsTheSame(oldItem: HistorySelectFilterItemData, newItem: HistorySelectFilterItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HistorySelectFilterItemData, newItem: HistorySelectFilterItemData): Boolean {
            return oldItem == newItem
        }
    }
}
