/*
 * Stores the brand list result in the view model. When not silent, it also fires the loaded event
 * and lets the base class handle errors; when silent, failures are dropped.
 */
package com.syralor.soldout.ui.screen.productrequestform

import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import com.syralor.soldout.ui.base.BaseDisposableObserver
import kotlinx.coroutines.flow.update

/**
 * 브랜드 목록 요청 결과를 ViewModel에 반영하는 Observer.
 *
 * isSilent이면 로드 완료 이벤트와 오류 처리를 생략한다.
 */
class RequestBrandListObserver(
	private val formViewModel: ProductRequestFormViewModel,
	private val isSilent: Boolean
) : BaseDisposableObserver<ProductFilterBrandData>(formViewModel) {
	fun showLoading() {}

	override fun onSuccess(t: ProductFilterBrandData?) {
		// The data is stored even when silent, so a later opening of the picker can reuse it.
		formViewModel.brandDataState.update { t }
		if (!isSilent) {
			formViewModel.brandLoadedEvent.refreshAsync()
		}
	}

	override fun onError(e: Throwable) {
		if (!isSilent) {
			super.onError(e)
		}
	}
}
