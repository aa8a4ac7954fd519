/*
 * Drives a RecyclerView of trend report rows and picks a description, product or empty view holder
 * from each row's view type. Product holders share one synchronized list with the adapter. Each
 * holder's rolling job can be cancelled on its own when its view detaches, or all jobs at once
 * through cancelAndClearHolders. A product click logs an Amplitude event and opens the product's
 * deep link. A secondary click passes the row's item to the OnEvent callback, which is given to
 * the adapter along with the tab name that the event also logs.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.syralor.soldout.databinding.ItemTrendReportListDescriptionBinding
import com.syralor.soldout.databinding.ItemTrendReportListEmptyBinding
import com.syralor.soldout.databinding.ItemTrendReportListProductBinding
import com.syralor.soldout.domain.model.common.ProductResponse
import com.syralor.soldout.domain.model.trendreport.TrendReportItem
import com.syralor.soldout.ui.base.BaseRecyclerAdapter
import com.syralor.soldout.ui.base.BaseViewHolder
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListType.Description
import com.syralor.soldout.ui.screen.trendreport.list.TrendReportListType.Product
import com.syralor.soldout.utils.DeepLinkManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import java.util.Collections

class TrendReportListAdapter(private val onEvent: OnEvent, private val tabName: String) :
    BaseRecyclerAdapter<TrendReportListData>(DiffCallback()) {

    /**
     * Every product holder gets this list as bindingViewHolders. The adapter only removes entries
     * from it, either on detach or in cancelAndClearHolders. The synchronized wrapper guards
     * single calls, not iteration.
     */
    private val productHolders = Collections.synchronizedList(mutableListOf<TrendReportListProductViewHolder>())

    fun cancelAndClearHolders() {
        // Iterating a synchronized list needs its lock held by hand. Without it, another thread
        // adding or removing a holder during forEach could throw a
        // ConcurrentModificationException.
        synchronized(productHolders) {
            productHolders.forEach {
                it.rollingJob?.cancel()
                it.rollingJob = null
            }
            // Clearing after the jobs are cancelled drops every reference, so a second call finds
            // an empty list.
            productHolders.clear()
        }
    }

    /**
     * The row's type decides its holder, and onCreateViewHolder matches the returned value against
     * enum ordinals.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type.viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TrendReportListData> {
        // The Description and Product ordinals get their own holders, and every other view type
        // falls through to the empty holder.
        return when (viewType) {
            Description.ordinal ->
                TrendReportListDescriptionViewHolder(
                    binding = (ItemTrendReportListDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ))
                )

            // The click lambdas look the row up by position at click time. With getOrNull, a stale
            // or out-of-range position does nothing, and only ProductResponse items are logged and
            // opened.
            Product.ordinal ->
                TrendReportListProductViewHolder(
                    binding = (ItemTrendReportListProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )),
                    bindingViewHolders = productHolders,
                    onItemClick = { position ->
                        currentList.getOrNull(position)?.let { data ->
                            (data.item as? ProductResponse)?.run {
                                // The event is tracked before the deep link opens. Nullable item
                                // options are passed through formatFlag.
                                AmplitudeManager.logClickEvent(
                                    mapOf(
                                        "screen_name" to "seller_report",
                                        "item" to "product",
                                        "item_name" to itemName,
                                        "tab_name" to tabName,
                                        "brand_id" to brandId,
                                        "brand_name" to brandName,
                                        "product_id" to itemId,
                                        "product_name" to itemName,
                                        "product_type" to AmplitudeManager.getProductType(productGrade),
                                        "under_retail" to AmplitudeManager.formatFlag(itemOption?.isUnderRetail),
                                        "new_release" to AmplitudeManager.formatFlag(itemOption?.isUpdated),
                                        "exclusive_price" to AmplitudeManager.formatFlag(itemOption?.isSpecial),
                                        "event_price" to AmplitudeManager.formatFlag(itemOption?.isEventFlag),
                                        "category_name" to topCategoryName
                                    )
                                )
                                // This runs only after the event map has been sent, and it uses
                                // the RecyclerView's context.
                                DeepLinkManager.handleDeepLink(parent.context, deepLink, null)
                            }
                        }
                    }, onSecondaryItemClick = { pos ->
                        currentList.getOrNull(pos)?.item?.let { item ->
                            onEvent.onItemClick(pos, item)
                        }
                    }
                )


            else ->
                TrendReportListEmptyViewHolder(
                    binding = (ItemTrendReportListEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ))
                )
        }
    }

    /**
     * Both checks first reject rows of different types, then compare whole rows with equals. A row
     * whose equals fails is treated as removed and reinserted rather than rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<TrendReportListData>() {
        override fun areItemsTheSame(
            oldItem: TrendReportListData,
            newItem: TrendReportListData
        ): Boolean =
            if (oldItem.type == newItem.type) {
                oldItem == newItem
            } else {
                false
            }

        override fun areContentsTheSame(
            oldItem: TrendReportListData,
            newItem: TrendReportListData
        ): Boolean =
            if (oldItem.type == newItem.type) {
                oldItem == newItem
            } else {
                false
            }
    }

    inner class TrendReportListDescriptionViewHolder(override val binding: ItemTrendReportListDescriptionBinding) :
        BaseViewHolder<TrendReportListData>(binding)

    /**
     * A detached product holder stops its rolling job and leaves the shared list, so the list does
     * not keep holders whose views are off screen.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<TrendReportListData>) {
        super.onViewDetachedFromWindow(holder)
        // Stop the product holder's running job and drop it from the shared holder list
        (holder as? TrendReportListProductViewHolder)?.let { viewHolder ->
            viewHolder.rollingJob?.cancel()
            viewHolder.rollingJob = null

            viewHolder.bindingViewHolders.remove(viewHolder)
        }
    }

    /**
     * The owner of the adapter implements this, and on a secondary click it receives the row
     * position and the row's non-null item.
     */
    interface OnEvent {
        fun onItemClick(position: Int, item: TrendReportItem)
    }
}
