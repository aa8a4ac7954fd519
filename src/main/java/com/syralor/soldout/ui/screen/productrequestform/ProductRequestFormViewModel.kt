package com.syralor.soldout.ui.screen.productrequestform

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 상품 요청 폼 화면의 ViewModel.
 *
 * 선택된 브랜드, 각 입력값, 브랜드 데이터와 화면 이벤트 상태를 보관한다.
 */
class ProductRequestFormViewModel(application: Application) : BaseViewModel(application) {

	/** 다중 요청 최대 제한 수 */
	val maxItemCount = 10

	/** 상품명 최대 글자수 */
	val maxNameLength = 100

	/** 메모 최대 글자수 */
	val maxMemoLength = 500

	/** 브랜드 선택 상태 */
	val selectedBrandState = MutableStateFlow<ProductFilterBrandItem?>(null)
	/**
	 * Read-only views for collectors. Writes go through the matching *State fields.
	 */
	val selectedBrandFlow: StateFlow<ProductFilterBrandItem?> = selectedBrandState.asStateFlow()

	/** 상품명 입력 상태 */
	val nameInputState = MutableStateFlow("")
	val nameInputFlow: StateFlow<String> = nameInputState.asStateFlow()

	/** 색상 입력 상태 */
	val colorInputState = MutableStateFlow("")
	val colorInputFlow: StateFlow<String> = colorInputState.asStateFlow()

	/** 사이즈 입력 상태 */
	val sizeInputState = MutableStateFlow("")
	val sizeInputFlow: StateFlow<String> = sizeInputState.asStateFlow()

	/** 수량 입력 상태 */
	val quantityInputState = MutableStateFlow("")
	val quantityInputFlow: StateFlow<String> = quantityInputState.asStateFlow()

	/** 메모 입력 상태 */
	val memoInputState = MutableStateFlow("")
	val memoInputFlow: StateFlow<String> = memoInputState.asStateFlow()

	/** URL 입력 상태 */
	val urlInputState = MutableStateFlow("")
	val urlInputFlow: StateFlow<String> = urlInputState.asStateFlow()

	/** 하단 최종 등록 버튼 활성화 상태 */
	private val isButtonEnabledState = mutableStateOf(false)

	/** 브랜드 목록 요청 결과 */
	val brandDataState = MutableStateFlow<ProductFilterBrandData?>(null)
	val brandDataFlow: StateFlow<ProductFilterBrandData?> = brandDataState.asStateFlow()

	/** 브랜드 선택 완료 후 폼 화면 결과 전달용 이벤트 */
	val brandSelectedEvent = SingleLiveEvent<Any>()

	/** 길이 초과 시 토스트 표출용 이벤트 */
	val lengthExceededEvent = SingleLiveEvent<Any>()

	/** 권한 처리용 사진 선택 시작 이벤트 */
	val photoEvent = SingleLiveEvent<Any>()

	/** 브랜드 데이터 로드 완료 이벤트 */
	val brandLoadedEvent = SingleLiveEvent<Any>()

	/** 최종 상품 요청 등록 확인 팝업 표시 이벤트 */
	val submitEvent = SingleLiveEvent<Any>()

	/** 필수 항목 누락 검증 오류 토스트 이벤트 */
	val validationEvent = SingleLiveEvent<Any>()

	/** 상품 요청 등록 완료 후 화면 종료 및 완료 알림 이벤트 */
	val requestDoneEvent = SingleLiveEvent<Any>()

	/** 상품 요청 등록 완료 메시지 표시 이벤트 */
	val toastMessageEvent = SingleLiveEvent<Any>()

	/** 다중 입력 목록 상태 */
	val brandListState = MutableStateFlow<List<ProductFilterBrandItem>>(emptyList())
	/**
	 * Typed as StateFlow but is the same object as brandListState, with no asStateFlow wrapper.
	 */
	val brandListFlow: StateFlow<List<ProductFilterBrandItem>> = brandListState

	/** 초과 시 원본 유지하며 에러 이벤트 발행하는 헬퍼 */
	fun setTextWithLimit(flow: MutableStateFlow<String>, text: String, maxLength: Int, showError: Boolean) {
		// Over the limit, the text is rejected, not truncated. Example: with maxLength 100, a
		// 101-character paste leaves the previous value as it was.
		if (text.length > maxLength) {
			// Assigns the current value back. StateFlow skips equal values, so collectors receive
			// nothing new.
			flow.value = flow.value
			// With showError false the input is dropped silently.
			if (showError) lengthExceededEvent.refreshAsync()
		} else {
			// Text exactly maxLength long is still accepted.
			flow.value = text
		}
	}

}
