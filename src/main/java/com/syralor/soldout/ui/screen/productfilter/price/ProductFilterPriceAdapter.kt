/*
 * Shows price filter options as a clickable list in which a click clears the other selected row
 * before toggling its own. Each holder's click handler calls clearPreviousSelection, flips the
 * clicked item's isSelected flag, rebinds its own view and then passes the item to
 * priceEventListener. Selection state lives only in the items' isSelected flags, which both the
 * adapter and holders change in place.
 */
package com.syralor.soldout.ui.screen.productfilter.price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemProductFilterPriceUnitBinding
import com.syralor.soldout.domain.model.common.ProductFilterPriceItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.utils.setSafeOnClickListener

class ProductFilterPriceAdapter(
    val priceEventListener: OnEvent,
    listener: OnProductFilterBaseEvent,
) : ProductFilterBaseAdapter(listener) {

    interface OnEvent {

        fun onPriceItemSelected(priceItem: ProductFilterPriceItem)

        fun onFilterItemClicked(data: ProductFilterBaseData)

        fun onFilterItemChanged(data: ProductFilterBaseData)

    }

    override fun createContentHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProductFilterBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView.
        return ProductFilterPriceItemHolder(
            ItemProductFilterPriceUnitBinding.inflate(inflater, parent, false)
        )
    }

    // Deselects the currently selected item unless it is the given one.
    fun clearPreviousSelection(currentData: ProductFilterBaseData?) {
        val selectedData = currentList.find { it.isSelected }
        if (selectedData != null && selectedData != currentData) {
            val index = currentList.indexOf(selectedData)
            // The item is changed in place, so this explicit notify is what redraws the old row.
            currentList[index].isSelected = false
            notifyItemChanged(index)
        }
    }

    inner class ProductFilterPriceItemHolder(override val binding: ItemProductFilterPriceUnitBinding
    ) : BaseViewHolder<ProductFilterBaseData>(binding) {
        init {
            binding.root.setSafeOnClickListener {
                val position = bindingAdapterPosition
                getItem(position)?.let { clickedItem ->
                    clearPreviousSelection(clickedItem)
                    // Clicking an unselected row selects it. Clicking the selected row deselects
                    // it, because clearPreviousSelection skips it, leaving no row selected.
                    val newSelectedState = !clickedItem.isSelected
                    clickedItem.isSelected = newSelectedState
                    clickedItem.setTimestamp(null)//강제업데이트 되도록 처리
                    // Rebinds this holder directly, since the list itself is not replaced.
                    bind(clickedItem)
                    priceEventListener.onFilterItemClicked(clickedItem)
                }
            }
        }

    }


}
