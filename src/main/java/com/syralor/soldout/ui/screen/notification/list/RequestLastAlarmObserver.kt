/*
 * Handles the last-alarm-number response. onNext hands the whole response to
 * ResultCodeManager.saveLoginInfo. It then stores last_alarm_no under LAST_READ_ALARM_NO, but only
 * when both data and the number are non-null; otherwise the previously stored value is kept.
 */
package com.syralor.soldout.ui.screen.notification.list

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.LastAlarmIDResponse
import com.syralor.soldout.utils.PreferenceUtils
import io.reactivex.observers.DisposableObserver

class RequestLastAlarmObserver(private val viewModel: NotificationListViewModel) :
    DisposableObserver<BaseResponse<LastAlarmIDResponse>>() {

    override fun onError(e: Throwable) {
        viewModel.lastAlarmLoaded.refreshAsync()
    }

    override fun onNext(responseData: BaseResponse<LastAlarmIDResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, responseData)
        responseData.data?.last_alarm_no?.let {
            PreferenceUtils.putIntPreference(
                viewModel.appContext,
                "LAST_READ_ALARM_NO",
                it
            )
        }
        // Fired after the preference write, so whatever reacts to it runs after the number is
        // saved.
        viewModel.lastAlarmLoaded.refreshAsync()
    }

    /**
     * Every outcome is already handled in onNext or onError.
     */
    override fun onComplete() {}
}
