/*
 * Adapter for the sort-option rows. It diffs lists by item equality, and each holder keeps its
 * last bound item so a tap can report it. Taps go through the safe click helper to the callback
 * given by the owner.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods.sheet.sorting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSearchResultSortingBinding
import com.syralor.soldout.domain.model.common.SearchResultProductSortItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultSortingAdapter(private val onItemClick: (SearchResultProductSortItem?) -> Unit)
    : BaseRecyclerAdapter<SearchResultProductSortItem>(
        DiffCallback()
) {

    override fun onBindViewHolder(holder: BaseViewHolder<SearchResultProductSortItem>, position: Int) {
        // Binding goes straight to the holder, whose bind override also records the item for the
        // click listener.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultProductSortItem> {
        val binding = ItemSearchResultSortingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemHolder(binding)
    }

    inner class ItemHolder(override val binding: ItemSearchResultSortingBinding
    ) : BaseViewHolder<SearchResultProductSortItem>(binding) {
        /**
         * This is null until the first bind, so a tap before then reports null. The sheet ignores
         * a null pick.
         */
        private var item: SearchResultProductSortItem? = null

        override fun bind(item: SearchResultProductSortItem) {
            super.bind(item)
            this.item = item
        }

        /**
         * The listener is registered once per holder and reads item when clicked, so a recycled
         * holder reports its newest item.
         */
        init {
            setSafeOnClickListener({
                onItemClick(item)
            }, binding.root)
        }

    }

    /**
     * Both checks use equals, so an item whose fields changed is treated as a different item
     * rather than as the same item with new content.
     */
    class DiffCallback : DiffUtil.ItemCallback<SearchResultProductSortItem>() {

        override fun areItemsTheSame(oldItem: SearchResultProductSortItem, newItem: SearchResultProductSortItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchResultProductSortItem, newItem: SearchResultProductSortItem): Boolean {
            return oldItem == newItem
        }
    }

}
