/*
 * Receives the final check response once every apply call is done and fills the result list. On
 * success it writes the server's success count, then adds a title row with the failure count and
 * one product row per failed item. On failure or error it instead builds the rows locally from
 * list rows left unselected. Each path ends with proceedProgress(true), which fills the bar and
 * hides the loading view.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.domain.model.batchchange.BatchChangeCheckResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultProductData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultTitleData

class BatchChangeResultObserver(private val model: BatchChangeResultViewModel) : BaseDisposableObserver<BatchChangeCheckResponse?>(model) {

    override fun onFailure() {
        BatchChangeResultViewModel.buildResultRows(model)

        model.proceedProgress(true)
    }

    override fun onSuccess(response: BatchChangeCheckResponse?) {
        model.loadingData?.let { loadingData ->
            loadingData.successCount = (response?.successCnt ?: 0)
        }

        // 실패 합계
        model.resultList?.add(BatchChangeResultTitleData(failCount = response?.failCnt ?: 0))

        // 실패 데이터
        response?.failItemList?.forEach {
            model.resultList?.add(BatchChangeResultProductData(data = it))
        }

        model.proceedProgress(true)
    }

    override fun onError(e: Throwable) {
        BatchChangeResultViewModel.buildResultRows(model)
        // The local rows are added before the base error handling runs.
        super.onError(e)

        model.proceedProgress(true)
    }
}
