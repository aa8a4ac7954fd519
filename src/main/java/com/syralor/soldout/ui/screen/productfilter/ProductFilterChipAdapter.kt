/*
 * Shows product filter entries as chips in a recycler list, each displaying the entry's title on a
 * single line. Tapping a chip clears the entry's isSelected flag and passes the entry to the
 * OnEvent listener given at construction. A SECTION entry that is category data with id 0 ignores
 * taps.
 */
package com.syralor.soldout.ui.screen.productfilter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.syralor.soldout.databinding.ItemProductFilterChipBinding
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterCategoryUnitData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.utils.setSafeOnClickListener

class ProductFilterChipAdapter(
    private val listener: OnEvent
) : BaseRecyclerAdapter<ProductFilterBaseData>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder<ProductFilterBaseData> {
        return ProductFilterChipHolder(
            ItemProductFilterChipBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    interface OnEvent {
        fun onItemClick(item: ProductFilterBaseData?)
    }

    inner class ProductFilterChipHolder(
        override val binding: ItemProductFilterChipBinding
    ) : BaseViewHolder<ProductFilterBaseData>(binding) {
        init {
            // The handler is set once per holder, and it looks up the item by
            // bindingAdapterPosition at tap time so that it follows whatever the holder is
            // currently bound to. Any throwable from the lookup or the listener is caught, and the
            // tap then does nothing.
            binding.root.setSafeOnClickListener {
                try {
                    val item: ProductFilterBaseData? = getItem(bindingAdapterPosition)
                    if (item != null) {
                        if (item.type == ProductFilterType.SECTION) {
                            val data = item as? ProductFilterCategoryUnitData
                            // A SECTION that is not ProductFilterCategoryUnitData, or has any id
                            // other than 0, falls through to clearing and reporting like every
                            // other type.
                            if (data != null && data.data?.id == 0) {
                                // skip
                            } else {
                                // unselect
                                item.isSelected = false
                                // The flag is cleared before the callback, so the listener already
                                // sees the entry as unselected.
                                listener.onItemClick(item)
                            }
                        } else {
                            // unselect
                            item.isSelected = false
                            listener.onItemClick(item)
                        }
                    }
                } catch (e: Throwable) {}
            }
        }

        override fun bind(item: ProductFilterBaseData) {
            // This maps each CRLF, CR or LF to one space, so "Red\r\nShoes" shows as "Red Shoes",
            // and a null title passes through as null.
            binding.setText(item.title?.replace("\\r\\n|\\r|\\n|\\n\\r".toRegex(), " "))
            // This applies the text at once, so a recycled chip does not show the previous title
            // for a frame.
            binding.executePendingBindings()
        }
    }
}
