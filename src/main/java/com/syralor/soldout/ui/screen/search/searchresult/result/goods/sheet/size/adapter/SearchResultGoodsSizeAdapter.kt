/*
 * Inflates one size-sheet row per SizeOptionItem and reports a tapped row's item and adapter
 * position to the callback passed in by the owner. The click listener is attached once, when each
 * holder is created.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.size.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSearchResultGoodsSizeSheetBinding
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder

class SearchResultGoodsSizeAdapter (private val onItemClick: (SizeOptionItem, Int) -> Unit) : BaseRecyclerAdapter<SizeOptionItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SizeOptionItem> {
        val binding = ItemSearchResultGoodsSizeSheetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemSearchResultGoodsSizeSheetBinding) : BaseViewHolder<SizeOptionItem>(binding) {


        init {
            binding.root.setOnClickListener {
                // The item is read at click time instead of being captured at bind, so a recycled
                // holder reports whatever row it currently shows.
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, and calling getItem with it would fail, so such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(position), position)
                }
            }
        }
    }

}
