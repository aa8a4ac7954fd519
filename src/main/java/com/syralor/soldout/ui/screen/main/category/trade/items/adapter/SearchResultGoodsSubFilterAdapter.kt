/*
 * Shows a row of toggleable sub-filter buttons for search-result goods. Each holder reports a tap
 * with its adapter position and the new selected state. The adapter then looks up that
 * ProductFilterDefaultItem, updates it in place with the state and a timestamp, and passes the
 * same object to onFilterChanged. bind reads the name, both colours and the stored selection back
 * into the button, so a recycled row shows the model's state rather than the view's last one.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemSearchResultGoodsSubFilterBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.CommonUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultGoodsSubFilterAdapter(
    private val onFilterChanged: (ProductFilterDefaultItem) -> Unit,
) : BaseRecyclerAdapter<ProductFilterDefaultItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterDefaultItem> {
        return SearchResultGoodsSubFilterHolder(
            binding = ItemSearchResultGoodsSubFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelectedChanged = { position, isNextSelected ->
                (getItem(position) as ProductFilterDefaultItem).apply {
                    isSelected = isNextSelected
                    // elapsedRealtimeNanos is monotonic and does not jump when the wall clock is
                    // changed, so later toggles always get larger values.
                    selectedTime = SystemClock.elapsedRealtimeNanos()
                }.let { onFilterChanged.invoke(it) }
            },
        )
    }

    inner class SearchResultGoodsSubFilterHolder(
        override val binding: ItemSearchResultGoodsSubFilterBinding,
        private val onSelectedChanged: (Int, Boolean) -> Unit,
    ) : BaseViewHolder<ProductFilterDefaultItem>(binding) {

        init {
            binding.radioButton.apply {
                setSafeOnClickListener {
                    // The view is flipped before the callback, so the Boolean passed on is the
                    // state after the tap: a selected button reports false.
                    isSelected = !isSelected
                    onSelectedChanged.invoke(bindingAdapterPosition, isSelected)
                }
            }
        }

        override fun bind(item: ProductFilterDefaultItem) {
            super.bind(item)
            binding.radioButton.let {
                it.setTitleText(item.name)
                // The resource colour is given as the default alongside the item's own textColor
                // string.
                it.textColorDeselected = CommonUtils.parseColorOrDefault(
                    ContextCompat.getColor(binding.radioButton.context, R.color.b606570),
                    item.textColor
                )
                it.textColorSelected = CommonUtils.parseColorOrDefault(
                    ContextCompat.getColor(binding.radioButton.context, R.color.f191919),
                    item.selectedColor
                )
                // Selection is set last, after both colours, and always from the model, so a
                // reused view cannot keep another row's state.
                it.isSelected = item.isSelected
            }
        }
    }
}
