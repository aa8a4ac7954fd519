/*
 * Shows colour swatches as fixed-width grid cells. Each cell's width is set once, when its holder
 * is created, so that five cells plus padding and gaps fill the screen width. A click flips the
 * item's selection, clears its timestamp, redraws the cell and passes the item to the listener.
 * Binding loads the swatch image through Glide when the colour has a name; otherwise it hides the
 * cell.
 */
package com.syralor.soldout.ui.screen.productfilter.color

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.RequestManager
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemProductFilterColorUnitBinding
import com.syralor.soldout.domain.model.common.ProductFilterColorItem
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.base.ProductFilterBaseAdapter
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterBaseData
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterColorUnitData
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * requestManager may be null; swatch images are then not loaded.
 */
class ProductFilterColorAdapter(
    private val requestManager: RequestManager?,
    private val clickListener: OnEvent,
    eventlistener: OnProductFilterBaseEvent,
) : ProductFilterBaseAdapter(eventlistener) {

    interface OnEvent {
        fun onItemClicked(position: ProductFilterBaseData)
    }

    override fun createContentHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductFilterBaseData> {
        val binding: ItemProductFilterColorUnitBinding = ItemProductFilterColorUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductFilterColorHolder(binding)
    }

    inner class ProductFilterColorHolder(override val binding: ItemProductFilterColorUnitBinding) : BaseViewHolder<ProductFilterBaseData>(binding) {

        init {
            // The padding counts both outer edges and the spacing counts the four gaps between
            // five columns. getDimension gives a float, which is truncated before it is
            // multiplied.
            val padding: Int = binding.root.resources.getDimension(R.dimen.y_88).toInt() * 2
            val spacing: Int = binding.root.resources.getDimension(R.dimen.y_64).toInt() * 4
            // Example: a 1080px-wide screen with 20px padding and 10px spacing gives (1080 - 40 -
            // 40) / 5 = 200px per cell. Integer division drops any remainder.
            val itemWidth: Int = (binding.root.resources.displayMetrics.widthPixels - padding - spacing) / 5
            run {
                // The layout params are never null here, because the row was inflated with a
                // parent and the inflater creates params from it.
                val param: ViewGroup.LayoutParams = binding.root.getLayoutParams()
                param.width = itemWidth
                binding.root.setLayoutParams(param)
            }

            // Toggles the item the same way as the brand list: it changes the item, redraws the
            // row, then notifies the listener, and only when getItem returns an item.
            binding.root.setSafeOnClickListener {
                val position = getBindingAdapterPosition()
                val item = getItem(position)
                item?.let {
                    val selected = !item.isSelected
                    it.isSelected = selected
                    it.setTimestamp(null)
                    notifyItemChanged(position)
                    clickListener.onItemClicked(it)
                }
            }

        }

        override fun bind(data: ProductFilterBaseData) {
            super.bind(data)
            val colorUnitData = data as ProductFilterColorUnitData?
            val colorItem: ProductFilterColorItem = colorUnitData!!.data
            // INVISIBLE, unlike GONE, keeps the cell's space in the grid when the colour has no
            // name.
            if (!TextUtils.isEmpty(colorItem.name)) {
                binding.container.setVisibility(View.VISIBLE)

                if (requestManager != null) {
                    // The same drawable serves as the placeholder while loading and as the
                    // fallback when loading fails.
                    requestManager
                        .load(colorItem.imgPath)
                        .error(R.drawable.com_get_w)
                        .placeholder(R.drawable.com_get_w)
                        .into(binding.colorIcon)
                }
            }
            else binding.container.setVisibility(View.INVISIBLE)
        }

    }

    companion object {
    }
}
