/*
 * Shows snap search results in a RecyclerView, using four row kinds: a sorting header, snap items,
 * an empty header and an empty view. Each item's own viewType picks the holder to inflate, and
 * DiffUtil compares rows by equality. Each holder keeps its last bound data in a field. Click
 * listeners are set once in init, read that field when clicked and send the event to
 * ItemClickListener. The sorting holder changes its bound data object in place before it notifies
 * the listener.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.snap.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemSearchResultSnapEmptyBinding
import com.syralor.soldout.databinding.ItemSearchResultSnapEmptyHeaderBinding
import com.syralor.soldout.databinding.ItemSearchResultSnapSortingBinding
import com.syralor.soldout.databinding.ItemSnapMainListCollapseBinding
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListBaseData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListEmptyHeaderData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListItemData
import com.syralor.soldout.ui.screen.snap.list.base.data.SnapListSortingData
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.setSafeOnClickListener

class SearchResultSnapAdapter(
    private val itemClickListener: ItemClickListener
) : BaseRecyclerAdapter<SnapListBaseData>(
    SearchResultSnapDiffCallback()
) {

    // View types: 2 = sorting header, 3 = snap item, 991 = empty header, anything else = empty view
    fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SnapListBaseData> =
        when (viewType) {
            2 -> SortingHolder(
                ItemSearchResultSnapSortingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            3 -> ItemHolder(
                ItemSnapMainListCollapseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            991 -> EmptyHeaderHolder(
                ItemSearchResultSnapEmptyHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> EmptyHolder(
                ItemSearchResultSnapEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(parent, viewType)

    /**
     * The row kind comes from the data's viewType. Any value other than 2, 3 or 991 is inflated as
     * the empty view.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Two rows count as the same item only when their view types match and they are equal.
     */
    class SearchResultSnapDiffCallback : DiffUtil.ItemCallback<SnapListBaseData>() {
        override fun areItemsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData): Boolean {
            if (oldItem.viewType != newItem.viewType) return false
            return when (oldItem.viewType) {
                // A cast follows the viewType, so an item that reports 2 or 3 must be of the
                // matching data class, or the cast throws.
                2 -> oldItem as SnapListSortingData == newItem
                3 -> oldItem as SnapListItemData == newItem
                else -> oldItem == newItem
            }
        }

        /**
         * Contents reuse the item check, so an item whose equality changes is diffed as a removal
         * and an insertion, not as a change.
         */
        override fun areContentsTheSame(oldItem: SnapListBaseData, newItem: SnapListBaseData) =
            areItemsTheSame(oldItem, newItem)
    }

    inner class SortingHolder(override val binding: ItemSearchResultSnapSortingBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * Holds the very object passed to bind, so applySort changes that object for every holder
         * of the reference.
         */
        private var sortingData: SnapListSortingData? = null

        init {
            binding.run {
                setSafeOnClickListener({
                    // A click on the primary label is ignored when isNewest is already 1. Sort
                    // value 0 selects newest.
                    if (this@SortingHolder.sortingData?.isNewest != 1) applySort(this@SortingHolder, 0)
                }, primaryTextView)

                setSafeOnClickListener({
                    // A click on the secondary label is ignored when isMostPopular is already 1.
                    // Sort value 1 selects most popular.
                    if (this@SortingHolder.sortingData?.isMostPopular != 1) applySort(this@SortingHolder, 1)
                }, secondaryTextView)
            }
        }

        override fun bind(data: SnapListBaseData) {
            super.bind(data)
            // The typeface follows isMostPopular, so the bold label matches the bound state when a
            // view is recycled.
            sortingData = (data as SnapListSortingData).apply {
                updateTypeface(isMostPopular)
            }
        }

        /**
         * For value 1, isNewest becomes 0 and isMostPopular becomes 1. For value 0, they become 1
         * and 0. Then the binding variable is set again, the fonts are updated and the listener
         * gets the same value.
         */
        private fun applySort(holder: SortingHolder, value: Int) {
            holder.sortingData?.run {
                isNewest = if (value == 1) 0 else 1
                isMostPopular = value
            }
            holder.binding.setSortingData(holder.sortingData)
            holder.updateTypeface(value)
            itemClickListener.onSortingChanged(value)
        }

        /**
         * Value 1 bolds the secondary label. Any other value bolds the primary label.
         */
        private fun updateTypeface(value: Int) {
            binding.run {
                primaryTextView.typeface = if (value == 1) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                secondaryTextView.typeface = if (value == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    inner class ItemHolder(override val binding: ItemSnapMainListCollapseBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * Stays null until the first bind, and a click before then does nothing.
         */
        private var item: SnapListItem? = null

        override fun bind(data: SnapListBaseData) {
            super.bind(data)
            this.item = (data as SnapListItemData).data
        }

        init {
            // Reports the adapter position at the time of the click, together with the last bound
            // item.
            setSafeOnClickListener({
                item?.let { data ->
                    itemClickListener.onItemClick(
                        bindingAdapterPosition,
                        data
                    )
                }
            }, binding.root)
        }
    }

    inner class EmptyHolder(override val binding: ItemSearchResultSnapEmptyBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        /**
         * The link comes from emptyDeepLink and sectionId from emptyButtonName, both set on each
         * bind.
         */
        private var linkUrl: String? = null
        private var sectionId: String? = null

        override fun bind(data: SnapListBaseData) {
            super.bind((data as SnapListEmptyData))
            this.linkUrl = data.emptyDeepLink
            this.sectionId = data.emptyButtonName
        }

        init {
            // The listener is told first, then the holder's context and link are passed to
            // DeepLinkManager.
            setSafeOnClickListener({
                itemClickListener.onEmptyClick(sectionId)
                DeepLinkManager.handleDeepLink(context, linkUrl, null)
            }, binding.emptyLayout.actionButton)
        }
    }

    inner class EmptyHeaderHolder(override val binding: ItemSearchResultSnapEmptyHeaderBinding) :
        BaseViewHolder<SnapListBaseData>(binding) {
        override fun bind(data: SnapListBaseData) {
            // Binding only checks the data type and calls the base bind.
            super.bind((data as SnapListEmptyHeaderData))
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, data: SnapListItem)
        /**
         * applySort passes the sort value here, 0 or 1, not a row position.
         */
        fun onSortingChanged(position: Int)
        fun onEmptyClick(sectionId: String?)
    }
}
