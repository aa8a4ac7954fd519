/*
 * Lists preowned product images and passes taps to an optional callback as adapter positions.
 * Views come from the data-bound item layout in onCreateViewHolder, and the holder only wires the
 * click on its root view.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedProductImageBinding
import com.syralor.soldout.domain.model.inventory.InventoryPreownedProductItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedPreownedProductImageAdapter : BaseRecyclerAdapter<InventoryPreownedProductItem>() {
    /**
     * Null until the host assigns it; the holder checks it on each tap, so a late assignment still
     * reaches existing rows and earlier taps are dropped.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryPreownedProductItem> {
        val binding = DataBindingUtil.inflate<ItemInventoryDetailedPreownedProductImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_inventory_detailed_preowned_product_image,
            parent,
            false
        )

        return InventoryDetailedPreownedProductImageHolder(binding)
    }

    inner class InventoryDetailedPreownedProductImageHolder(override val binding: ItemInventoryDetailedPreownedProductImageBinding) :
        BaseViewHolder<InventoryPreownedProductItem>(binding) {
        init {
            // The whole row is the tap target, and the position is looked up when the tap happens,
            // not stored at bind time.
            binding.root.setSafeOnClickListener { onItemClick?.invoke(bindingAdapterPosition) }
        }
    }
}
