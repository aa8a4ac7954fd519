/*
 * Runs the same toggle flow for trade-item sub-filters. A tap flips filterRadio's selected state,
 * and the holder reports its binding position and the new state. The adapter-level lambda then
 * updates the stored item's isSelected and selectedTime and calls onSelectionChanged with both the
 * item and its position. The adapter's constructor callback and the holder's callback share the
 * name onSelectionChanged but take different arguments; inside the lambda the name resolves to the
 * adapter's parameter.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemTradeItemsSubFilterBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class TradeItemsSubFilterAdapter(
    private val onSelectionChanged: (selectedItem: ProductFilterDefaultItem, position: Int) -> Unit
) : BaseRecyclerAdapter<ProductFilterDefaultItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterDefaultItem> {
        return TradeItemsSubFilterHolder(
            binding = ItemTradeItemsSubFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelectionChanged = { position, isSelected ->
                val item = getItem(position).apply {
                    this.isSelected = isSelected
                    // The stamp comes from the monotonic elapsed-realtime clock in nanoseconds, so
                    // the order of taps holds even if the wall clock changes.
                    selectedTime = SystemClock.elapsedRealtimeNanos()
                }

                onSelectionChanged(item, position)
            }
        )
    }

    inner class TradeItemsSubFilterHolder(
        override val binding: ItemTradeItemsSubFilterBinding,
        private val onSelectionChanged: (Int, Boolean) -> Unit
    ) : BaseViewHolder<ProductFilterDefaultItem>(binding) {

        override fun bind(data: ProductFilterDefaultItem) {
            super.bind(data)

            binding.filterRadio.apply {
                setTitleText(data.name)
                textColorDeselected = CommonUtils.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.gray_53),
                    data.textColor
                )
                textColorSelected = CommonUtils.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.gray_31),
                    data.selectedColor
                )
                // Syncs the view with the model on each bind; without this, a recycled holder
                // would show the previous item's state.
                isSelected = data.isSelected
            }
        }

        init {
            binding.filterRadio.setSafeOnClickListener {
                // 현재 선택 상태를 반전시킵니다
                val filterRadio = binding.filterRadio
                // Only the view changes here; the item itself is updated afterwards by the
                // adapter's lambda.
                filterRadio.isSelected = !filterRadio.isSelected
                
                // 선택 상태 업데이트
                onSelectionChanged(bindingAdapterPosition, filterRadio.isSelected)
            }
        }
    }
}
