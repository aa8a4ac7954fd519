/*
 * Drives the trade items grid from one list of TradeItemsBaseData, where each entry's viewType
 * picks a sort header, product, banner or empty-state holder. Every holder gets the same
 * TradeItemsClickListener, so taps, paging and refresh all reach one page-level object.
 * getSpanType lets the grid's span lookup make types 1 and 3 fill a row. It sizes every other row
 * from the listener's getSpanSize. DiffCallback compares entries by viewType and full equality.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemTradeItemsBannerBinding
import com.syralor.soldout.databinding.ItemTradeItemsBinding
import com.syralor.soldout.databinding.ItemTradeItemsSortBinding
import com.syralor.soldout.databinding.LayoutTradeItemsEmptyBinding
import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem
import com.syralor.soldout.domain.model.common.SearchResultReportInfo
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.ui.screen.main.category.trade.items.holder.TradeItemsBannerHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.holder.TradeItemsEmptyHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.holder.TradeItemsProductHolder
import com.syralor.soldout.ui.screen.main.category.trade.items.holder.TradeItemsSortHolder

class TradeItemsAdapter(
    private val clickListener: TradeItemsClickListener
) : BaseRecyclerAdapter<TradeItemsBaseData>(
    DiffCallback()
) {

    /** The page's listener, with the page's own callback for a product tap ([TradeItemsClickListener.onLikeClick]). */
    constructor(listener: TradeItemsClickListener, onItemClick: (SearchResultProductInfoItem) -> Unit) : this(object : TradeItemsClickListener by listener {
        // Only this method is replaced; every other listener call is delegated to listener
        // unchanged.
        override fun onLikeClick(data: SearchResultProductInfoItem) = onItemClick(data)
    })

    /** Rows 1 (empty) and 3 (sort) fill the row; products and banners take 2 or 3 a row. */
    fun getSpanType(position: Int): TradeListType = when {
        // Checked first because the later branches call getItemViewType, which reads getItem and
        // needs an index inside the list.
        position >= itemCount -> TradeListType.NONE
        getItemViewType(position) == 1 || getItemViewType(position) == 3 -> TradeListType.FULL_SPAN
        // For example, getSpanSize() returning 2 gives SPAN_BIG, while 3, or any other value,
        // gives SPAN_SMALL.
        clickListener.getSpanSize() == 2 -> TradeListType.SPAN_BIG
        else -> TradeListType.SPAN_SMALL
    }

    /**
     * Both checks use full equality, so an entry whose content changes is seen as a different item
     * and is removed and inserted rather than updated in place. areContentsTheSame is only reached
     * for entries that are already equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<TradeItemsBaseData>() {
        override fun areItemsTheSame(oldItem: TradeItemsBaseData, newItem: TradeItemsBaseData): Boolean {
            return oldItem.viewType == newItem.viewType && oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TradeItemsBaseData, newItem: TradeItemsBaseData): Boolean {
            return oldItem.viewType == newItem.viewType &&oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TradeItemsBaseData>, position: Int) {
        // Every holder type binds through the same bind call, whatever row it renders.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TradeItemsBaseData> {
        val inflater = LayoutInflater.from(parent.context)
        with(clickListener) {
            // 3: sort header, 4: product, 5: banner, anything else: empty state
            return when (viewType) {
                3 -> TradeItemsSortHolder(
                    binding = ItemTradeItemsSortBinding.inflate(inflater, parent, false),
                    listener = clickListener
                )

                4 -> TradeItemsProductHolder(
                    binding = ItemTradeItemsBinding.inflate(inflater, parent, false),
                    listener = clickListener
                )

                5 -> TradeItemsBannerHolder(
                    binding = ItemTradeItemsBannerBinding.inflate(inflater, parent, false),
                    listener = clickListener
                )

                else -> TradeItemsEmptyHolder(
                    binding = LayoutTradeItemsEmptyBinding.inflate(inflater, parent, false),
                    listener = clickListener
                )
            }
        }
    }

    /**
     * The value returned here is what onCreateViewHolder switches on, so a new row type needs a
     * case there too.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * One object serves every holder type. getSpanSize is also read by getSpanType on each span
     * lookup, so its answer should match the grid's current column count.
     */
    interface TradeItemsClickListener {

        /**
         * Only the value 2 is singled out, in getSpanType; any other value gives small product and
         * banner cells.
         */
        fun getSpanSize(): Int

        fun onLoadMore()

        fun onRefresh()

        fun onReportClick(data: SearchResultReportInfo)

        fun onProductClick(position : Int, data: SearchResultProductInfoItem)

        fun onLikeClick(data: SearchResultProductInfoItem)
    }
}

/** How much of a grid row a list item takes (TradeItemsFragment's span lookup). */
enum class TradeListType { FULL_SPAN, SPAN_BIG, SPAN_SMALL, NONE }
