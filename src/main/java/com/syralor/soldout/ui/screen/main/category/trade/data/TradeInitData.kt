/*
 * Carries optional starting values for the trade screen: top trade id, sort, keyword, id filters,
 * price range and flag integers, with null in any property.
 */
package com.syralor.soldout.ui.screen.main.category.trade.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeInitData(
    val initialTopTradeId: Int?,
    val initialSort: String?,
    val initialIsLuxury: Int?,
    val initialKeyword: String?,
    val initialTradeIds: List<Int>?,
    val initialBrandIds: List<Int>?,
    val initialSeriesIds: List<Int>?,
    val initialMinPrice: Int?,
    val initialMaxPrice: Int?,
    val initialFilterSizeIds: List<Int>?,
    val initialSeasonIds: List<Int>?,
    val initialIsCustody: Int?,
): Parcelable
