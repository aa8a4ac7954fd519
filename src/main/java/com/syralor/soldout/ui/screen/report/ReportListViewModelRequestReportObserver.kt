/*
 * Turns a successful report response into reportEvent as the pair -1 and the response message,
 * which is null when the response is null.
 */
package com.syralor.soldout.ui.screen.report

import com.syralor.soldout.domain.model.common.ReportResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

class ReportListViewModelRequestReportObserver(private val viewModel: ReportListViewModel) :
    BaseDisposableObserver<ReportResponse?>(viewModel) {
    override fun onSuccess(result: ReportResponse?) {
        viewModel.reportEvent.value = Pair<Int, String?>(-1, result?.msg)
    }
}
