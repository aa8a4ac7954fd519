/*
 * Turns a trend report response into list rows and emits them on the view model's reportListFlow.
 * The rows are an optional description header plus one product row per item, or a single Empty row
 * when there are no items.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.trendreport.TrendReportResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import kotlinx.coroutines.launch

class ReportObserver(
    private val viewModel: TrendReportListViewModel
) : BaseDisposableObserver<TrendReportResponse>(viewModel) {
    override fun onSuccess(data: TrendReportResponse?) {
        viewModel.viewModelScope.launch {
            val list = arrayListOf<TrendReportListData>()
            if (data?.list.isNullOrEmpty().not()) {
                if (viewModel.description.isNotEmpty()) {
                    list.add(TrendReportListData(TrendReportListType.Description).apply {
                        label = viewModel.description
                    })
                }
                // Only the last product row starts expanded; for example, with 3 items lastIndex
                // is 2.
                val lastIndex = data?.list?.size?.minus(1) ?: 0
                data?.list?.mapIndexed { index, item ->
                    list.add(TrendReportListData(TrendReportListType.Product).apply {
                        this.item = item
                        this.expanded = index == lastIndex
                    })
                }
            } else {
                // A null response also takes this branch.
                list.add(TrendReportListData(TrendReportListType.Empty))
            }
            viewModel.reportListFlow.emit(list)
        }
    }
}
