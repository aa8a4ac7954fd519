/*
 * Shows popular search keywords as rows, and a tap passes the row's item to the callback given to
 * the constructor. Each ItemHolder stores the item from its last bind. The click listener, set
 * once in init, reads that stored field, so a recycled row acts on the data it currently shows
 * rather than on what it showed when created. A row whose isDisplay is not 1 ignores taps.
 */
package com.syralor.soldout.ui.screen.search.searching.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.syralor.soldout.databinding.ItemSearchingPopularUnitBinding
import com.syralor.soldout.domain.model.common.SearchingPopularKeywordItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * 검색 서치 인기 어댑터
 */
class SearchingPopularAdapter(
    private val onItemClick: (SearchingPopularKeywordItem) -> Unit
) : BaseRecyclerAdapter<SearchingPopularKeywordItem>(DiffCallback()) {

    /**
     * 검색 서치 인기 아이템 데이터 콜백
     */
    class DiffCallback : DiffUtil.ItemCallback<SearchingPopularKeywordItem>() {
        /**
         * Items are matched by full equality, so any change to a keyword item counts as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: SearchingPopularKeywordItem,
            newItem: SearchingPopularKeywordItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchingPopularKeywordItem,
            newItem: SearchingPopularKeywordItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * 검색 서치 인기 아이템 홀더
     */
    inner class ItemHolder(
        private val itemBinding: ItemSearchingPopularUnitBinding
    ) : BaseViewHolder<SearchingPopularKeywordItem>(itemBinding) {

        /**
         * Null until the first bind; a tap before that does nothing.
         */
        private var item: SearchingPopularKeywordItem? = null

        init {
            itemBinding.root.setSafeOnClickListener {
                item?.let {
                    // Only items whose isDisplay equals 1 reach the callback; any other value
                    // makes the row ignore taps.
                    if (it.isDisplay == 1) {
                        onItemClick(it)
                    }
                }
            }
        }

        override fun bind(data: SearchingPopularKeywordItem) {
            super.bind(data)
            item = data

            // Worked example: rank 0 at the third position shows 3, while rank 5 shows 5 wherever
            // it sits.
            with(itemBinding) {
                // Falls back to the list position when no rank is set
                rankText.text = "${if (data.rank < 1) bindingAdapterPosition + 1 else data.rank}"
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchingPopularKeywordItem> {
        return ItemHolder(
            itemBinding = ItemSearchingPopularUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SearchingPopularKeywordItem>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
