/*
 * Provides the list adapter for the sort option rows, where tapping a row reports the sort item
 * that the row was last bound to. Each row holder sets up its click handler once, at creation. The
 * handler reads the holder's stored item at the time of the tap, so a recycled row always reports
 * its current item. Diffing treats two items as the same row only when they are equal, so any
 * change to an item is handled as a removal plus an insertion.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.sort.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The callback type allows null because a row that has not been bound yet still holds null when
 * tapped.
 */
class SearchResultSortingAdapter(private val onItemClick: (item: SearchResultProductSortItem?) -> Unit) :
    BaseRecyclerAdapter<SearchResultProductSortItem>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultProductSortItem> {
        val binding = ItemSearchResultSortingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SearchResultProductSortItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Item ViewHolder
     */
    inner class ItemHolder(override val binding: ItemSearchResultSortingBinding) :
        BaseViewHolder<SearchResultProductSortItem>(binding) {

        /**
         * Starts as null and is replaced on every bind, so it always reflects the last item shown
         * in this row.
         */
        private var selectedItem: SearchResultProductSortItem? = null

        init {
            // Set once per holder in init rather than on each bind, so the click handler is never
            // stacked or reattached as rows are recycled.
            binding.root.setSafeOnClickListener {
                onItemClick(selectedItem)
            }
        }

        override fun bind(item: SearchResultProductSortItem) {
            super.bind(item)
            selectedItem = item
        }
    }

    /**
     * Diff callback
     */
    class DiffCallback : DiffUtil.ItemCallback<SearchResultProductSortItem>() {
        override fun areItemsTheSame(
            oldItem: SearchResultProductSortItem,
            newItem: SearchResultProductSortItem,
        ): Boolean {
            // Item identity uses full equality, so an edited item never matches its older version
            // and is animated as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchResultProductSortItem,
            newItem: SearchResultProductSortItem,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
