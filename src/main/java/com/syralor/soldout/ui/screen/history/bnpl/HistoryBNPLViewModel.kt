/*
 * Loads the installment progress of one order and publishes it through LiveData for the activity.
 * orderId must be set before getBNPLInfo is called, because the request reads it when it is built.
 * The request runs on the io scheduler, and its result arrives on the main thread, where both
 * LiveData values are set directly. Failures go to handleError.
 */
package com.syralor.soldout.ui.screen.history.bnpl

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.trade.HistoryBNPLProgressPaymentInfoItem
import com.syralor.soldout.domain.model.trade.HistoryBNPLProgressResponse
import com.syralor.soldout.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class HistoryBNPLViewModel(application: Application) : BaseViewModel(application) {

    // 거래 상세 조회 후 내부에서 사용할 거래 상세 ID
    var orderId: Int = 0

    // BNPL 진행 응답의 정수 값
    val bnplProgressCount = MutableLiveData<Int>()

    // BNPL 결제 정보 목록
    val paymentItems = MutableLiveData<ArrayList<HistoryBNPLProgressPaymentInfoItem>>()

    fun getBNPLInfo() {
        // Observed on the main thread because onNext assigns LiveData.value, which may only be set
        // there.
        ApiService.getRetrofit().create(MyPageApi::class.java)
            .getBnplProgress(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseResponse<HistoryBNPLProgressResponse>>() {
                override fun onNext(t: BaseResponse<HistoryBNPLProgressResponse>) {
                    // The login info is saved first, and both LiveData values below are still set.
                    ResultCodeManager.saveLoginInfo(appContext, t)
                    // Holds the response's totalPaymentAmt, or 0 when the response has no data.
                    bnplProgressCount.value = t.data?.totalPaymentAmt ?: 0
                    // A missing list becomes an empty ArrayList, so this path never posts null to
                    // observers.
                    paymentItems.value = t.data?.paymentInfo ?: ArrayList()
                }

                override fun onError(e: Throwable) {
                    // No LiveData in this class is set on failure; the error is left to
                    // handleError.
                    handleError(e)
                }

                override fun onComplete() {}
            })
    }

}
