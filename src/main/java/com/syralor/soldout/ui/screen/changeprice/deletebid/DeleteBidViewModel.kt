/*
 * Sends the delete-bid request for the product id and bid type held in LiveData. The request runs
 * on the io scheduler, and its callbacks run there too. A successful response saves login info and
 * sends an analytics event. It then fires deleteCompleted, which the activity observes to close
 * the sheet. Errors go to handleError.
 */
package com.syralor.soldout.ui.screen.changeprice.deletebid

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.changeprice.base.data.DeleteBidType
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DeleteBidViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must be set before requestDeleteBid is called, because that method reads it with !! and
     * throws if it is null.
     */
    val productId = MutableLiveData<Int>()
    val bidType = MutableLiveData<DeleteBidType>()
    val deleteCompleted = SingleLiveEvent<Unit>()

    fun requestDeleteBid() {
        val api = ApiService.getRetrofit().create(MyPageApi::class.java)
        // Any value other than GA_BUY, including null, sends "sell".
        val type = if (bidType.value == DeleteBidType.GA_BUY) "buy" else "sell"
        api.deleteBid(type, productId.value!!)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : DisposableObserver<BaseResponse<AmplitudeResponse>>() {
                override fun onComplete() {}

                override fun onNext(response: BaseResponse<AmplitudeResponse>) {
                    ResultCodeManager.saveLoginInfo(appContext, response)
                    val eventName =
                        if (bidType.value == DeleteBidType.GA_BUY) "purchase_bid_delete" else "sell_bid_delete"
                    // If the response has no data or no amplitudeInfo, the event is tracked with
                    // null properties.
                    val amplitudeInfo = response.data?.amplitudeInfo
                    val eventProperties = amplitudeInfo?.toEventProperties(eventName)
                    AmplitudeManager.trackEvent(
                        eventName,
                        eventProperties,
                        AmplitudeManager.Session.Ended
                    )
                    // Fires after the analytics call and is what makes the activity show the toast
                    // and close.
                    deleteCompleted.refreshAsync()
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }
            })
    }
}
