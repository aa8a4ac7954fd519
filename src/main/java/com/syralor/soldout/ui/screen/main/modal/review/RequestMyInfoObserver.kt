/*
 * On a successful my-page account fetch, copies the customer's id, name, nickname, phone and email
 * into UserInfoManager, using empty strings for missing fields, then posts the customer block to
 * customerInfo.
 */
package com.syralor.soldout.ui.screen.main.modal.review

import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.UserInfoManager

class RequestMyInfoObserver(private val viewModel: MainReviewSheetViewModel) :
    BaseDisposableObserver<AccountHomeResponse>(viewModel) {

    override fun onSuccess(t: AccountHomeResponse?) {
        t?.let {
            val originCustomerId = UserInfoManager.customerId
            UserInfoManager.customerId = t.customerDefault?.customerId ?: ""
            UserInfoManager.name = t.customerDefault?.name ?: ""
            UserInfoManager.nickname = t.customerDefault?.nick ?: ""
            UserInfoManager.phone = t.customerDefault?.phone ?: ""
            UserInfoManager.email = t.customerDefault?.email ?: ""
            // A missing certification id counts as 0, so auth is false.
            UserInfoManager.auth = (t.customerDefault?.customerCertificationId ?: 0) > 0
        }
        viewModel.customerInfo.postValue(t?.customerDefault)
    }
}
