/*
 * Binds the sort header row of the trade item list. A tap on subLabel asks the listener to
 * refresh. A tap on ui switches the stored view type, updates the icon and calls onLoadMore. bind
 * takes the icon from the listener's span size, not from the stored preference.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.holder

import androidx.databinding.ViewDataBinding
import com.syralor.soldout.R
import com.syralor.soldout.databinding.ItemTradeItemsSortBinding
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeViewType
import com.syralor.soldout.ui.screen.main.category.trade.items.adapter.TradeItemsAdapter
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsBaseData
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.setSafeOnClickListener

class TradeItemsSortHolder(override val binding: ItemTradeItemsSortBinding,
    private val listener: TradeItemsAdapter.TradeItemsClickListener

) : TradeItemsBaseHolder<TradeItemsBaseData>(binding) {

    init {
        with(binding.sortLayout) {
            subLabel.setSafeOnClickListener {
                listener.onRefresh()
            }

            ui.setSafeOnClickListener {
                // Switch to the first view type that differs from the stored one
                val currentViewType = TradeViewType.entries.find {
                    it.viewType != PreferenceUtils.getRecentViewType(context)
                }?.viewType ?: 3

                // A view type of 2 shows ic_sort_normal, which matches bind, where span size 2
                // gives the same icon.
                iconCheck.setImageResource(
                    if (currentViewType == 2) {
                        R.drawable.ic_sort_normal
                    } else {
                        R.drawable.ic_sort_thumbnail
                    }
                )

                // The new type is saved before onLoadMore, so it is already stored when the reload
                // starts.
                PreferenceUtils.putIntPreference(
                    context = context,
                    keyString = "RECENT_VIEW_TYPE",
                    valueInt = currentViewType
                )

                listener.onLoadMore()
            }
        }
    }

    override fun bind(data: TradeItemsBaseData) {
        super.bind(data)

        val spanSize = listener.getSpanSize()
        val icon = if (spanSize == 2) {
            R.drawable.ic_sort_normal
        } else {
            R.drawable.ic_sort_thumbnail
        }
        binding.sortLayout.iconCheck.setImageResource(icon)
    }

}
