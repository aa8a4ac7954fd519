/*
 * Saves login info, then posts the newest alarm number from the response to lastAlarmId; errors
 * are swallowed.
 */
package com.syralor.soldout.ui.screen.main.home

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.LastAlarmIDResponse
import io.reactivex.observers.DisposableObserver

class HomeViewModelRequestLastAlarmIdObserver(private val homeViewModel: HomeViewModel) :
    DisposableObserver<BaseResponse<LastAlarmIDResponse>>() {

    override fun onComplete() {}
    /**
     * Nothing is posted here, so lastAlarmId observers keep the previous value.
     */
    override fun onError(e: Throwable) {
        // 사용자의 알림함 id를 가져오다가 에러가 나도 홈 화면을 계속 유지한다.
    }

    override fun onNext(response: BaseResponse<LastAlarmIDResponse>) {
        ResultCodeManager.saveLoginInfo(homeViewModel.appContext, response)
        // Missing data or a missing number becomes 0; it is posted with postValue because the
        // subscription observes on an io thread.
        val lastAlarmId = response.data?.last_alarm_no ?: 0
        homeViewModel.lastAlarmId.postValue(lastAlarmId)
    }
}
