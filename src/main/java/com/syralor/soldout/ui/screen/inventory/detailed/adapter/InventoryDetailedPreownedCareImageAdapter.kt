/*
 * Lists preowned care images and forwards taps to an optional position callback. Each holder wires
 * its click listener once when it is created, and this class adds no bind code of its own.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemInventoryDetailedPreownedCareImageBinding
import com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImage
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class InventoryDetailedPreownedCareImageAdapter : BaseRecyclerAdapter<InventoryPreownedCareImage>() {
    /**
     * Assigned after construction and read on every tap, so it can be set or replaced at any time;
     * while it is null, taps do nothing.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InventoryPreownedCareImage> {
        val binding = DataBindingUtil.inflate<ItemInventoryDetailedPreownedCareImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_inventory_detailed_preowned_care_image,
            parent,
            false
        )
        return InventoryDetailedPreownedCareImageHolder(binding)
    }

    inner class InventoryDetailedPreownedCareImageHolder(override val binding: ItemInventoryDetailedPreownedCareImageBinding) :
        BaseViewHolder<InventoryPreownedCareImage>(binding) {

        init {
            // bindingAdapterPosition is taken at tap time rather than cached, and can be
            // RecyclerView.NO_POSITION (-1) if the item is mid-removal.
            binding.root.setSafeOnClickListener { onItemClick?.invoke(bindingAdapterPosition) }
        }
    }
}
