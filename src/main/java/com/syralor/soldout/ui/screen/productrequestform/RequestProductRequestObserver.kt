package com.syralor.soldout.ui.screen.productrequestform

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver

/**
 * 상품 요청 등록 결과 메시지를 ViewModel 이벤트로 전달하는 Observer.
 */
class RequestProductRequestObserver(
	private val formViewModel: ProductRequestFormViewModel
) : BaseDisposableObserver<OneMsgResponse>(formViewModel) {
	override fun onSuccess(t: OneMsgResponse?) {
		// A null response or message posts an empty string. postValue also works from a background
		// thread.
		formViewModel.toastMessageEvent.postValue(t?.msg ?: "")
	}
}
