/*
 * Builds the rows of the search result list, where each row is a SearchResultListItemData whose
 * itemType picks both the layout and the holder class. getItemViewType turns a row's item type
 * into its ordinal, and onCreateViewHolder hands that number to createItemViewHolder, which maps
 * it back to a type and inflates the matching binding. Every holder except the event empty header
 * shares the single click listener given to the constructor. The goods and sort holders read
 * spanCount through a lambda. DiffCallback treats any two top-filter rows as the same item, and
 * onBindViewHolder rebinds a row fully when a TopFilter payload arrives.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemSearchResultAllEditKeywordBinding
import com.syralor.soldout.databinding.ItemSearchResultAllEventBinding
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsBinding
import com.syralor.soldout.databinding.ItemSearchResultAllGoodsEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultAllHeaderBinding
import com.syralor.soldout.databinding.ItemSearchResultAllShowAllBinding
import com.syralor.soldout.databinding.ItemSearchResultContentsBinding
import com.syralor.soldout.databinding.ItemSearchResultEventBinding
import com.syralor.soldout.databinding.ItemSearchResultEventEmptyHeaderBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsSortBinding
import com.syralor.soldout.databinding.ItemSearchResultGoodsTopFilterBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedBinding
import com.syralor.soldout.databinding.ItemSearchResultPreownedSortBinding
import com.syralor.soldout.domain.model.common.ProductFilterDefaultItem
import com.syralor.soldout.domain.model.common.SearchResultEventInfoItem
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.domain.model.preowned.PreownedListInfoItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemType
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultAllEditKeywordHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultAllEmptyHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultAllGoodsHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultAllHeaderHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultAllShowAllHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemAllEventHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemContentEventEmptyHeaderHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemContentHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemEmptyHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemEventHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemGoodsHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemGoodsSortHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemPreownedHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemPreownedSortHolder
import com.syralor.soldout.ui.screen.search.searchresult.base.holder.SearchResultListItemTopFilterHolder
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * The adapter keeps no row state of its own beyond spanCount; the rows live in the base class's
 * currentList and are replaced through DiffCallback.
 */
class SearchResultListItemAdapter(
    private val clickListener: SearchResultListItemClickListener,
) : BaseRecyclerAdapter<SearchResultListItemData>(DiffCallback()) {

    /**
     * Only the GOODS_SORT and GOODS holders use this, through the lambda { spanCount }. The lambda
     * reads the property each time it is called, so a value set after those holders exist is still
     * seen on their next read, not the value at creation.
     */
    var spanCount: Int = 3

    fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<SearchResultListItemData> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType here is the ordinal returned by getItemViewType, so viewTypes must give back
        // the constant with that same ordinal. If it gave a different one, a row would be inflated
        // with another type's layout and bound by the wrong holder.
        val itemType = SearchResultListItemType.viewTypes[viewType]
        val holder: BaseViewHolder<SearchResultListItemData> = when (itemType) {
            SearchResultListItemType.ALL_EDIT_KEYWORD -> {
                SearchResultAllEditKeywordHolder(
                    ItemSearchResultAllEditKeywordBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.ALL_HEADER -> {
                SearchResultAllHeaderHolder(
                    ItemSearchResultAllHeaderBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.ALL_SHOW_ALL -> {
                SearchResultAllShowAllHolder(
                    ItemSearchResultAllShowAllBinding.inflate(inflater, parent, false),
                    clickListener,
                )
            }

            SearchResultListItemType.ALL_GOODS -> {
                SearchResultAllGoodsHolder(
                    ItemSearchResultAllGoodsBinding.inflate(inflater, parent, false),
                    clickListener,
                )
            }

            SearchResultListItemType.ALL_EVENT -> {
                SearchResultListItemAllEventHolder(
                    ItemSearchResultAllEventBinding.inflate(inflater, parent, false),
                    clickListener,
                )
            }

            SearchResultListItemType.ALL_GOODS_EMPTY -> {
                SearchResultAllEmptyHolder(
                    ItemSearchResultAllGoodsEmptyBinding.inflate(inflater, parent, false),
                    clickListener,
                )
            }

            SearchResultListItemType.TOP_FILTER -> {
                SearchResultListItemTopFilterHolder(
                    ItemSearchResultGoodsTopFilterBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.EMPTY -> {
                SearchResultListItemEmptyHolder(
                    ItemSearchResultGoodsEmptyBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.EVENT -> {
                SearchResultListItemEventHolder(
                    ItemSearchResultEventBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.CONTENT -> {
                SearchResultListItemContentHolder(
                    ItemSearchResultContentsBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.PREOWNED -> {
                SearchResultListItemPreownedHolder(
                    ItemSearchResultPreownedBinding.inflate(inflater, parent, false),
                    clickListener
                )
            }

            SearchResultListItemType.PREOWNED_SORT -> {
                SearchResultListItemPreownedSortHolder(
                    ItemSearchResultPreownedSortBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    clickListener
                )
            }

            // Unlike every other branch, this holder is built without the click listener, so its
            // layout has no way to report taps.
            SearchResultListItemType.CONTENT_EVENT_EMPTY_HEADER -> {
                SearchResultListItemContentEventEmptyHeaderHolder(
                    ItemSearchResultEventEmptyHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                )
            }

            // Passing a lambda instead of the current number lets the holder pick up later changes
            // to spanCount without being recreated.
            SearchResultListItemType.GOODS_SORT -> {
                SearchResultListItemGoodsSortHolder(
                    ItemSearchResultGoodsSortBinding.inflate(inflater, parent, false),
                    clickListener,
                    { spanCount },
                )
            }

            // Shares the same spanCount lambda as the sort row.
            SearchResultListItemType.GOODS -> {
                SearchResultListItemGoodsHolder(
                    ItemSearchResultGoodsBinding.inflate(inflater, parent, false),
                    clickListener,
                    { spanCount },
                )
            }

            // the remaining item type also uses the all-goods layout
            else -> {
                SearchResultAllGoodsHolder(
                    ItemSearchResultAllGoodsBinding.inflate(inflater, parent, false),
                    clickListener,
                )
            }
        }
        return holder
    }

    /**
     * indexOfFirst yields -1 when no row matches, and takeIf maps that to null, so callers get
     * either a real index or null. For example, for rows [ALL_HEADER, TOP_FILTER, GOODS] this
     * returns 1; for [GOODS, GOODS] it returns null.
     */
    fun findTopFilterPosition(): Int? = currentList
        .indexOfFirst { it.itemType == SearchResultListItemType.TOP_FILTER }
        .takeIf { it >= 0 }

    override fun getItemViewType(position: Int): Int {
        // The ordinal becomes the view type that createItemViewHolder turns back into a
        // SearchResultListItemType. Reordering the enum constants changes these numbers, but both
        // sides stay in step as long as viewTypes follows the same order.
        return (getItem(position) as SearchResultListItemData).itemType.ordinal
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<SearchResultListItemData>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.let {
            when {
                // When any payload is a TopFilter instance, the holder is bound from scratch with
                // the row at this position, whatever other payloads come with it. The base class's
                // payload handling is skipped in that case.
                payloads.any { it is SearchResultListItemData.TopFilter } -> {
                    it.bind(getItem(position))
                }

                else -> {
                    // All other cases go to the base class, including an empty payload list, which
                    // RecyclerView uses for a full bind.
                    super.onBindViewHolder(it, position, payloads)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<SearchResultListItemData> {
        // All holder creation lives in createItemViewHolder; this override only forwards to it.
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Both checks use the same rule, so a non-filter row whose data changes counts as a different
     * item. DiffUtil reports that as a removal plus an insertion, not an in-place change.
     * getChangePayload is not overridden, so this callback never produces a payload for
     * onBindViewHolder.
     */
    class DiffCallback : DiffUtil.ItemCallback<SearchResultListItemData>() {
        override fun areContentsTheSame(
            oldItem: SearchResultListItemData,
            newItem: SearchResultListItemData
        ): Boolean {
            return areSameData(oldItem, newItem)
        }

        override fun areItemsTheSame(
            oldItem: SearchResultListItemData,
            newItem: SearchResultListItemData
        ): Boolean {
            return areSameData(oldItem, newItem)
        }

        companion object {
            private fun areSameData(
                oldData: SearchResultListItemData,
                newData: SearchResultListItemData
            ): Boolean {
                // The checks run in order. The type test comes first, so the top-filter shortcut
                // only applies when both rows are filter rows.
                return when {
                    // Rows of different types are never matched, even if their data would compare
                    // equal.
                    newData.itemType != oldData.itemType -> false
                    // Two top-filter rows always match, whatever filters they hold. DiffUtil
                    // therefore keeps the filter row in place and does not rebind it on a list
                    // update. Example: old [TOP_FILTER(a), GOODS(x)] and new [TOP_FILTER(b),
                    // GOODS(x)] produce no updates at all.
                    newData.itemType == SearchResultListItemType.TOP_FILTER -> true
                    else -> (oldData == newData)
                }
            }
        }
    }

    /**
     * One implementation receives the callbacks from every holder that is given it, so each method
     * here may be called from several row types. Besides clicks, it also passes scroll state in
     * and out and hears scroll direction changes.
     */
    interface SearchResultListItemClickListener {
        fun onItemClick(item: SearchResultListItemData)
        fun onMoreClick()
        fun onDefaultFilterClick(item: ProductFilterDefaultItem)
        fun onRetryClick()
        fun onEditKeywordClick(keyword: String)
        fun onHeaderClick()
        fun onKeywordClick(keyword: String)
        fun onEventClick(eventInfoItem: SearchResultEventInfoItem)
        /**
         * These callbacks get the adapter position together with the item, unlike
         * onGoodsLikeClick, which gets only the item.
         */
        fun onPreownedItemClick(position: Int, item: PreownedListInfoItem)
        fun onPreownedLikeClick(position: Int, item: PreownedListInfoItem)
        fun onShowAllClick()

        fun onFilterTypeSelected(filterType: ProductFilterType)
        fun onSortClick()

        fun onEmptyActionClick()
        fun onGoodsLikeClick(item: SearchResultProductInfoItem)
        fun onGoodsItemClick(position: Int, item: SearchResultProductInfoItem)
        /**
         * reportInfo is nullable, so the implementation has to handle a tap with no report data.
         */
        fun onReportClick(reportInfo: SearchResultReportInfo?)

        /**
         * Scroll state travels as a nullable Parcelable in both directions, so null is a valid
         * value both to save and to restore.
         */
        fun saveScrollState(): Parcelable?
        fun restoreScrollState(state: Parcelable?)

        /**
         * The direction is the enum defined on OnGestureScrollListener, so implementers depend on
         * that class's constants.
         */
        fun onScrollDirectionChanged(direction: OnGestureScrollListener.Direction)
    }
}
