/*
 * Handles the reply to the member info request: onNext runs the shared result-code handling, then,
 * when data is present, copies the customer's profile into UserInfoManager and posts the record to
 * the view model's myInfoEvent, while onError passes any failure to handleError.
 */
package com.syralor.soldout.ui.screen.review.sub

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class RequestMyInfoObserver(private val viewModel: ReviewSubViewModel) : DisposableObserver<BaseResponse<AccountHomeResponse>>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(response: BaseResponse<AccountHomeResponse>) {
        ResultCodeManager.handleResultCode(viewModel.appContext, response)
        // Returns early when data is null, as the result code was already handled.
        val data: AccountHomeResponse =  response.data ?: return

        val customerDefault = data.customerDefault

        // A missing customer record or field is stored as an empty string, so values stored
        // earlier are overwritten rather than kept.
        UserInfoManager.nickname = customerDefault?.nick ?: ""
        UserInfoManager.profileImageUrl = customerDefault?.profileImageUrl ?: ""
        UserInfoManager.phone = customerDefault?.phone ?: ""
        UserInfoManager.email = customerDefault?.email ?: ""
        UserInfoManager.memberId = customerDefault?.memberId ?: ""
        // A null coupon count counts as zero, so hasCoupon is true only for a count of 1 or more.
        UserInfoManager.hasCoupon = (customerDefault?.couponCount ?: 0) > 0

        // 사용자키 값을 내부 변수에 저장한다.
        UserInfoManager.userKey = data.userKey ?: ""

        // Posted after UserInfoManager is updated, and the posted record may itself be null.
        viewModel.myInfoEvent.postValue(data.customerDefault)
    }

}
