/*
 * Applies a loaded trend-report meta to TrendReportViewModel. A reply with no tabs goes to the
 * error handler. Otherwise it publishes the tabs, the title, the bottom description (empty when
 * missing) and the whole meta.
 */
package com.syralor.soldout.ui.screen.trendreport

import com.syralor.soldout.domain.model.trendreport.TrendReportMeta
import com.syralor.soldout.ui.base.BaseDisposableObserver

class MetaObserver internal constructor(private val viewModel: TrendReportViewModel) :
    BaseDisposableObserver<TrendReportMeta?>(viewModel) {
    override fun onSuccess(s: TrendReportMeta?) {
        if (s?.tabList.isNullOrEmpty()) {
            viewModel.handleError(Throwable())
            return
        }

        viewModel.tabs = s?.tabList
        viewModel.reportTitle.postValue(s?.title)
        viewModel.reportDescription.postValue(s?.bottomTitle.orEmpty())
        viewModel.metaEvent.postValue(s)
    }
}
