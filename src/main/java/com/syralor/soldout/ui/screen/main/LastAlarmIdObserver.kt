/*
 * Receives the last-alarm-number response, saves login info from it first, then publishes the
 * number to MainViewModel.lastAlarmId, or 0 when data is null; errors go to the view model's
 * handleError.
 */
package com.syralor.soldout.ui.screen.main

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.LastAlarmIDResponse
import io.reactivex.observers.DisposableObserver

class LastAlarmIdObserver(val viewModel: MainViewModel) :
    DisposableObserver<BaseResponse<LastAlarmIDResponse?>>() {

    override fun onNext(response: BaseResponse<LastAlarmIDResponse?>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)

        viewModel.lastAlarmId.value = response.data?.last_alarm_no ?: 0
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onComplete() {}
}
