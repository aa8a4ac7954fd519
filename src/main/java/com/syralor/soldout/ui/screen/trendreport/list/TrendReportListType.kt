package com.syralor.soldout.ui.screen.trendreport.list

/**
 * A trend report list row's kind; its view type is its ordinal (TrendReportListAdapter picks holders by ordinal).
 */
enum class TrendReportListType {
    Description, Product, Empty;

    val viewType get() = ordinal
}
