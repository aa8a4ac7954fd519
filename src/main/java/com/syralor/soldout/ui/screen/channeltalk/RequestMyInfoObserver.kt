/*
 * Handles the account page response. It saves login info, copies the customer profile into
 * UserInfoManager with empty defaults, and posts the profile to the view model. Errors go to
 * handleError.
 */
package com.syralor.soldout.ui.screen.channeltalk

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.AccountHomeResponse
import com.syralor.soldout.utils.UserInfoManager
import io.reactivex.observers.DisposableObserver

class RequestMyInfoObserver(
	val model: ChannelIOViewModel
) : DisposableObserver<BaseResponse<AccountHomeResponse>>() {
	override fun onComplete() {}

	override fun onError(error: Throwable) {
		model.handleError(error)
	}

	override fun onNext(response: BaseResponse<AccountHomeResponse>) {
		ResultCodeManager.saveLoginInfo(model.appContext, response)

		val beforeCustomerId = UserInfoManager.customerId

		// response.data must be non-null, or this throws a NullPointerException. A missing
		// customerDefault sets every field to an empty string.
		UserInfoManager.customerId = response.data!!.customerDefault?.customerId ?: ""
		UserInfoManager.name = response.data!!.customerDefault?.name ?: ""
		UserInfoManager.nickname = response.data!!.customerDefault?.nick ?: ""
		UserInfoManager.phone = response.data!!.customerDefault?.phone ?: ""
		UserInfoManager.email = response.data!!.customerDefault?.email ?: ""
		// A null certification id counts as 0, so auth is false. An id of 3 gives true.
		UserInfoManager.auth = (response.data!!.customerDefault?.customerCertificationId ?: 0) > 0

		// customerDefault is posted even when null, and the activity then boots with null profile
		// fields.
		model.myInfoEvent.postValue(response.data!!.customerDefault)
	}
}
