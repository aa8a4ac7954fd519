package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.ui.screen.main.category.trade.data.TradeViewType
import com.syralor.soldout.utils.PreferenceUtils

/**
 * The view-type card: switches the list between two and three items a row. The new type is stored under
 * RECENT_VIEW_TYPE, which the page and its lists observe.
 */
internal class ViewTypeClickListener(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val next = TradeViewType.entries.first { it.viewType != PreferenceUtils.getRecentViewType(context) }
        PreferenceUtils.putIntPreference(context, "RECENT_VIEW_TYPE", next.viewType)
    }
}
