/*
 * A row model whose type picks its holder, with mutable item, label, expanded and position fields.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import com.syralor.soldout.domain.model.trendreport.TrendReportItem

open class TrendReportListData(val type: TrendReportListType) {
    var item: TrendReportItem? = null
    var label: String? = null
    var expanded: Boolean = false
    var position = 0
}
