/*
 * Receives the profile response for CustomerSupportViewModel, copies the member's fields into
 * UserInfoManager and forwards the profile to the event chosen by the request type. Login info is
 * saved from the response before any field is copied.
 */
package com.syralor.soldout.ui.screen.customersupport

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class RequestMyInfoObserver(
    private val viewModel: CustomerSupportViewModel,
    private val requestType: Int
) : DisposableObserver<BaseResponse<AccountHomeResponse>>() {

    override fun onNext(response: BaseResponse<AccountHomeResponse>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
        val prev = UserInfoManager.customerId

        // A missing profile or field is stored as an empty string rather than null.
        UserInfoManager.customerId = response.data!!.customerDefault?.customerId ?: ""
        UserInfoManager.name = response.data!!.customerDefault?.name ?: ""
        UserInfoManager.nickname = response.data!!.customerDefault?.nick ?: ""
        UserInfoManager.phone = response.data!!.customerDefault?.phone ?: ""
        UserInfoManager.email = response.data!!.customerDefault?.email ?: ""
        // Authenticated only when a certification id above 0 is present; a null id counts as 0, so
        // the result is false.
        UserInfoManager.auth =
            (response.data!!.customerDefault?.customerCertificationId ?: 0) > 0

        // Request type 2 delivers the result to the detail event
        if (requestType == 2) {
            viewModel.accountDetailEvent.postValue(response.data!!.customerDefault)
        } else {
            // Any type other than 2, type 1 included, lands here.
            viewModel.accountEvent.postValue(response.data?.customerDefault)
        }
    }

    override fun onError(e: Throwable) {
        // Errors go to the view model's handleError, and no event is posted.
        viewModel.handleError(e)
    }

    override fun onComplete() {
    }
}
