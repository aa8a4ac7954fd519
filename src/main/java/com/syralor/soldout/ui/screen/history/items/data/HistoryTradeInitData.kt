/*
 * Parcelable bundle of starting values for the trade history screen: trade and tab type, optional
 * filter, sort, bid-condition and grade strings, and two integer flags defaulting to 0.
 */
package com.syralor.soldout.ui.screen.history.items.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryTradeInitData(
    val initialTradeType: String?,

    val initialTabType: String?,
    val initialOrderStatusFilter: String? = null,
    val initialDateFilter: String? = null,
    val initialSortFilter: String? = null,
    val initialOnlyPreowned: Int? = 0,
    val initialOnlySecondary: Int? = 0,
    val initialBidConditionFilter: String? = null,

    val initialGradeFilter: String? = null
) : Parcelable
