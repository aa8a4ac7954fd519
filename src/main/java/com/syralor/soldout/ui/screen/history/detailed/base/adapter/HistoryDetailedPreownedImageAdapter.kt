/*
 * Shows a list of HistoryPreownedCareImage items, inflating each row from its data-binding layout
 * and handing the item to the layout through binding.item. Clicks are reported to
 * onItemClickListener as the row's adapter position.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.syralor.soldout.databinding.ItemHistoryDetailedPreownedCareImageBinding
import com.syralor.soldout.domain.model.trade.HistoryPreownedCareImage
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class HistoryDetailedPreownedImageAdapter: BaseRecyclerAdapter<HistoryPreownedCareImage>() {

    /**
     * Read when a click happens, so it can be set after rows exist; when null, clicks are ignored.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    inner class HistoryDetailedPreownedCareImageHolder(override val binding: ItemHistoryDetailedPreownedCareImageBinding): BaseViewHolder<HistoryPreownedCareImage>(binding) {

        init {
            // Set once per holder rather than in bind; bindingAdapterPosition gives the row this
            // holder shows when clicked, even after recycling.
            binding.root.setSafeOnClickListener {
                onItemClickListener?.invoke(bindingAdapterPosition)
            }
        }

        override fun bind(item: HistoryPreownedCareImage) {
            super.bind(item)
            binding.item = item
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistoryPreownedCareImage> {
        val binding = ItemHistoryDetailedPreownedCareImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryDetailedPreownedCareImageHolder(binding)
    }
}
