/*
 * Receives the report list response and adds one extra row at position 0 and one at the end of a
 * non-null list. It then posts the list to reportListEvent.
 */
package com.syralor.soldout.ui.screen.report

import com.syralor.soldout.domain.model.common.ReportListItem
import com.syralor.soldout.domain.model.common.ReportListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ReportListViewModelRequestReportListObserver(private val viewModel: ReportListViewModel) :
    BaseDisposableObserver<ReportListResponse?>(viewModel) {
    override fun onSuccess(result: ReportListResponse?) {
        val list = result?.list
        if (list != null) {
            // Extra rows (ReportListAdapter.ReportListViewType ordinals) placed before and after the items
            list.add(0, ReportListItem().apply { index = 2 })
            list.add(ReportListItem().apply { index = 3 })
        }
        // A null list is still posted, unchanged.
        viewModel.reportListEvent.postValue(list)
    }
}
