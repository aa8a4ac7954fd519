/*
 * Lists pre-owned sub-filter options as independent toggles. A tap flips the view's selected state
 * at once, then the holder hands its binding position and the new state to the lambda built in
 * onCreateViewHolder. That lambda writes isSelected and a selectedTime stamp onto the adapter's
 * own item in place and passes that same object to onItemClick, so the caller gets the updated
 * model without a rebind. Nothing here clears other items, so several can be selected together.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.topfilter.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultPreownedSubFilterBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultPreownedSubFilterAdapter(
    private val onItemClick: (item: ProductFilterDefaultItem) -> Unit
) : BaseRecyclerAdapter<ProductFilterDefaultItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterDefaultItem> {
        return SearchResultPreownedSubFilterHolder(
            binding = ItemSearchResultPreownedSubFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelectionChanged = { position, isSelected ->
                val item = getItem(position).apply { 
                    this.isSelected = isSelected
                    // elapsedRealtimeNanos is monotonic and ignores wall-clock changes, so a later
                    // tap never gets a smaller stamp than an earlier one.
                    selectedTime = SystemClock.elapsedRealtimeNanos()
                }

                onItemClick(item)
            }
        )
    }

    inner class SearchResultPreownedSubFilterHolder(
        override val binding: ItemSearchResultPreownedSubFilterBinding,
        private val onSelectionChanged: (position: Int, isSelected: Boolean) -> Unit
    ) : BaseViewHolder<ProductFilterDefaultItem>(binding) {

        override fun bind(data: ProductFilterDefaultItem) {
            super.bind(data)

            binding.radioButton.apply {
                setTitleText(data.name)
                textColorDeselected = CommonUtils.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.gray_53),
                    data.textColor
                )
                textColorSelected = CommonUtils.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.gray_31),
                    data.selectedColor
                )
                // Restores the view from the model on every bind, since a recycled holder would
                // otherwise keep the previous option's selection.
                isSelected = data.isSelected
            }
        }

        init {
            binding.radioButton.setSafeOnClickListener {
                // 현재 선택 상태를 반전시킵니다
                val radioButton = binding.radioButton
                // The view is flipped before the callback, so the state passed on is read straight
                // from it.
                radioButton.isSelected = !radioButton.isSelected
                
                // 선택 상태 업데이트
                onSelectionChanged(bindingAdapterPosition, radioButton.isSelected)
            }
        }
    }
}
