/*
 * Drives one history RecyclerView through a ListAdapter, and each row's type code decides its
 * layout. Trade rows register their click handlers once, when the holder is made. At click time
 * they look up the row's current position and data, so a recycled holder always reports the row it
 * shows now. Empty rows are bound first and then passed to the listener with their binding, so the
 * fragment can fill them in. Diffing compares whole items by equality.
 */
package com.syralor.soldout.ui.screen.history.items

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.R
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.ItemHistoryListBinding
import com.syralor.soldout.databinding.ItemHistoryListEmptyBinding
import com.syralor.soldout.domain.model.trade.HistoryListItem
import com.syralor.soldout.domain.model.trade.HistoryTailLink
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.history.items.data.HistoryListBaseData
import com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData
import com.syralor.soldout.ui.screen.history.items.data.HistoryListType
import com.syralor.soldout.utils.setSafeOnClickListener

/**
 * The rows of one history list (HistoryListFragment): trade rows (item_history_list) and the empty row
 * (item_history_list_empty). Row events go to [itemListener]; [selectedPositions] holds the rows whose delete
 * button is open (the fragment closes them).
 */
class HistoryListAdapter(val itemListener: OnEvent) :
    ListAdapter<HistoryListBaseData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Every position passed here is the holder's bindingAdapterPosition at the moment of the
     * click.
     */
    interface OnEvent {
        fun onFinishBidClick(position: Int, item: HistoryListItem)
        fun onItemClick(position: Int, item: HistoryListItem)
        fun onStorageClick(link: String)
        fun onTailLinkClick(productId: Int, orderId: Int, optionId: Int?, tailLink: HistoryTailLink)
        fun onEmptyBound(holder: HistoryListEmptyHolder, binding: ItemHistoryListEmptyBinding)
        fun onTailLinkMoreClick(productId: Int, orderId: Int, optionId: Int?, tailLinks: ArrayList<HistoryTailLink>?)
    }

    val selectedPositions = SparseBooleanArray()

    /**
     * The type's code doubles as the view type that onCreateViewHolder compares against.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only EMPTY's code makes the empty holder; any other code, including future types, gets a
        // trade row.
        return if (viewType == HistoryListType.EMPTY.code) {
            HistoryListEmptyHolder(DataBindingUtil.inflate(inflater, R.layout.item_history_list_empty, parent, false))
        } else {
            HistoryListItemHolder(DataBindingUtil.inflate(inflater, R.layout.item_history_list, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistoryListItemHolder -> holder.bind(getItem(position))
            is HistoryListEmptyHolder -> {
                holder.bind(getItem(position))
                // The listener runs after bind, so it sees the holder already showing this
                // position's data.
                itemListener.onEmptyBound(holder, holder.binding)
            }
        }
    }

    inner class HistoryListItemHolder(override val binding: ItemHistoryListBinding) :
        BaseViewHolder<HistoryListBaseData>(binding) {

        /**
         * The listeners are set here and not in bind, so they read the data when clicked rather
         * than capturing it.
         */
        init {
            binding.root.setSafeOnClickListener {
                getItemWithPosition()?.let { (position, data) -> itemListener.onItemClick(position, data.listItem) }
            }
            // The delete layout is nullable in the binding; without it, no finish-bid click is
            // wired.
            binding.layoutItemDeleteBinding?.root?.setSafeOnClickListener {
                getItemWithPosition()?.let { (position, data) -> itemListener.onFinishBidClick(position, data.listItem) }
            }
            // a tail link, or the "more" arrow (null) for the links the row does not show
            binding.tailLinkView.setOnItemClick { tailLink ->
                getItemWithPosition()?.second?.listItem?.let { item ->
                    if (tailLink != null) {
                        // A row without an orderId reports 0; the optional orderOptId is passed on
                        // as it is.
                        itemListener.onTailLinkClick(item.productId, item.orderId ?: 0, item.orderOptId, tailLink)
                    } else {
                        itemListener.onTailLinkMoreClick(item.productId, item.orderId ?: 0, item.orderOptId, item.tailLink)
                    }
                }
            }
        }

        /** The row's adapter position and its data, or null while it has none. */
        fun getItemWithPosition(): Pair<Int, HistoryListItemData>? {
            // While the holder is detached or being removed, the position is NO_POSITION (-1) and
            // getOrNull gives null. An empty row fails the cast. In both cases the click is
            // dropped.
            val position = bindingAdapterPosition
            val data = currentList.getOrNull(position) as? HistoryListItemData ?: return null
            return position to data
        }
    }

    inner class HistoryListEmptyHolder(override val binding: ItemHistoryListEmptyBinding) :
        BaseViewHolder<HistoryListBaseData>(binding)

    /**
     * Both checks use equality, so an item whose fields changed counts as a new item. It is
     * removed and inserted instead of changed in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<HistoryListBaseData>() {
        override fun areItemsTheSame(oldItem: HistoryListBaseData, newItem: HistoryListBaseData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: HistoryListBaseData, newItem: HistoryListBaseData): Boolean =
            oldItem == newItem
    }
}
