/*
 * Provides the mixed list for the pre-owned search results: a filter row, a sort row, product rows
 * and an empty-state row, each picked by the viewType on its data object. The viewType from
 * getItemViewType selects the binding and holder in onCreateViewHolder, and each holder except the
 * empty one forwards user actions to the single ItemClickListener passed in. A bind that carries a
 * filter payload rebinds the row with its current list item. The diff callback judges identity and
 * contents with the same per-type rule.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSearchResultPreownedBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedFilterBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedSortBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedBaseData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedFilterData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedItemData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.data.SearchResultPreownedSortData
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder.SearchResultPreownedEmptyHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder.SearchResultPreownedFilterHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder.SearchResultPreownedItemHolder
import com.syralor.soldout.ui.screen.search.searchresult.result.preowned.holder.SearchResultPreownedSortHolder
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * The listener is shared by the filter, sort and product holders. It is the only way rows report
 * user actions back to the screen.
 */
class SearchResultPreownedAdapter(private val itemClickListener: ItemClickListener) :
    BaseRecyclerAdapter<SearchResultPreownedBaseData, BaseViewHolder<SearchResultPreownedBaseData>>(
        SearchResultPreownedDiffCallback(),
    ) {

    /**
     * Covers row clicks and filter actions, and also saving and restoring state and reporting
     * scroll direction. Holders call these methods. The adapter does not call them itself.
     */
    interface ItemClickListener {
        fun onSortClick()

        fun onFilterClick()

        fun onItemClick(position: Int, item: PreownedListInfoItem?)

        fun onFilterTypeSelected(type: ProductFilterType)

        fun onFilterDefaultItemClick(filterDefaultItem: ProductFilterDefaultItem)

        fun onEmptyButtonClick()

        fun onRefreshClick()

        fun onRetryClick()

        /**
         * Kept as a pair with restoreState. The Parcelable returned here is handed back to
         * restoreState later.
         */
        fun saveState(): Parcelable?

        fun restoreState(state: Parcelable?)

        fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SearchResultPreownedBaseData> {
        val inflater = LayoutInflater.from(parent.context)

        // The branches match the constants in SearchResultPreownedBaseData.
        return when (viewType) {
            SearchResultPreownedBaseData.VIEW_TYPE_FILTER -> {
                val binding = ItemSearchResultPreownedFilterBinding.inflate(inflater, parent, false)
                SearchResultPreownedFilterHolder(binding = binding, clickListener = itemClickListener)
            }

            SearchResultPreownedBaseData.VIEW_TYPE_SORT -> {
                val binding = ItemSearchResultPreownedSortBinding.inflate(inflater, parent, false)
                SearchResultPreownedSortHolder(binding = binding, clickListener = itemClickListener)
            }

            SearchResultPreownedBaseData.VIEW_TYPE_ITEM -> {
                val binding = ItemSearchResultPreownedBinding.inflate(inflater, parent, false)
                SearchResultPreownedItemHolder(binding = binding, clickListener = itemClickListener)
            }

            else -> {
                val binding = ItemSearchResultPreownedEmptyBinding.inflate(inflater, parent, false)
                SearchResultPreownedEmptyHolder(binding = binding)
            }
        }
    }

    /**
     * Reads the viewType from the data object, so the data class alone decides which holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<SearchResultPreownedBaseData>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Runs when at least one payload is a SearchResultPreownedFilterData. In that case the row
        // is rebound from the item now in the list at this position, not from the payload object.
        if (payloads.isNotEmpty() && payloads.filterIsInstance<SearchResultPreownedFilterData>().isNotEmpty()) {
            val item = getItem(position)
            holder.bind(item = item)
        } else {
            // All other payloads go to the base adapter's handling, as does an empty payload list.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Diff Callback
     */
    class SearchResultPreownedDiffCallback : DiffUtil.ItemCallback<SearchResultPreownedBaseData>() {
        override fun areItemsTheSame(
            oldItem: SearchResultPreownedBaseData,
            newItem: SearchResultPreownedBaseData,
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: SearchResultPreownedBaseData,
            newItem: SearchResultPreownedBaseData,
        ): Boolean {
            return isSameData(oldItem, newItem)
        }

        /**
         * Serves as both the identity check and the contents check. For sort, product and empty
         * rows, any content change therefore counts as a different item, which DiffUtil handles as
         * a removal plus an insertion.
         */
        private fun isSameData(
            oldItem: SearchResultPreownedBaseData,
            newItem: SearchResultPreownedBaseData,
        ): Boolean {
            val newItemViewType = newItem.viewType
            // Rows of different types never match, so a sort row that turns into an empty row is
            // always replaced.
            return if (oldItem.viewType == newItemViewType) {
                when (oldItem.viewType) {
                    // Any two filter rows count as the same, so the diff never rebinds the filter
                    // row. Its updates arrive only through the payload path in onBindViewHolder.
                    SearchResultPreownedBaseData.VIEW_TYPE_FILTER -> {
                        true
                    }

                    // A row tagged VIEW_TYPE_SORT must be a SearchResultPreownedSortData, or the
                    // cast throws. All of its fields are then compared through equals.
                    SearchResultPreownedBaseData.VIEW_TYPE_SORT -> {
                        (oldItem as SearchResultPreownedSortData) == newItem
                    }

                    // Compares only the wrapped product. Two product rows that both hold null data
                    // count as equal.
                    SearchResultPreownedBaseData.VIEW_TYPE_ITEM -> {
                        (oldItem as SearchResultPreownedItemData).data == (newItem as SearchResultPreownedItemData).data
                    }

                    else -> {
                        // Empty rows fall back to equals, which for SearchResultPreownedEmptyData
                        // compares its four text fields.
                        oldItem == newItem
                    }
                }
            } else {
                false
            }
        }
    }
}
