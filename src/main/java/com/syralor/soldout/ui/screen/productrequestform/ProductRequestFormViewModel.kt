package com.syralor.soldout.ui.screen.productrequestform

import android.app.Application
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.productrequestform.ProductRequestFormApi
import com.syralor.soldout.domain.body.common.ProductRequestBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import com.syralor.soldout.domain.model.common.ProductFilterBrandItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.DataHolder
import com.syralor.soldout.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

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
	val toastMessageEvent = SingleLiveEvent<String>()

	/** 다중 입력 목록 상태 */
	val brandListState = MutableStateFlow<List<Uri>>(emptyList())
	/**
	 * Typed as StateFlow but is the same object as brandListState, with no asStateFlow wrapper.
	 */
	val brandListFlow: StateFlow<List<Uri>> = brandListState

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

	/** 화면에서 추가할 수 있는 이미지 수 (다중 요청 최대 제한 수) */
	val maxImageCount = maxItemCount

	// 뒤로가기: 화면이 brandSelectedEvent에 forceLogout(=뒤로가기와 같은 종료)으로 답한다
	fun onBackClick() = brandSelectedEvent.refresh()

	// 브랜드 선택: 받아둔 목록이 있으면 선택 시트, 없으면 화면이 목록을 다시 받는다 (brandLoadedEvent)
	fun onBrandSelectClick() = brandLoadedEvent.refresh()

	fun onNameInput(text: String) = setTextWithLimit(nameInputState, text, maxNameLength, true)
	fun onColorInput(text: String) = setTextWithLimit(colorInputState, text, maxNameLength, true)
	fun onSizeInput(text: String) = setTextWithLimit(sizeInputState, text, maxNameLength, true)
	fun onQuantityInput(text: String) = setTextWithLimit(quantityInputState, text, maxNameLength, true)
	fun onMemoInput(text: String) = setTextWithLimit(memoInputState, text, maxMemoLength, true)
	fun onUrlInput(text: String) = setTextWithLimit(urlInputState, text, maxMemoLength, true)

	/** 이미지 추가: 권한 확인 후 사진 선택 (photoEvent) */
	fun addImage() = photoEvent.refresh()

	fun removeImage(index: Int) = brandListState.update { list -> list.filterIndexed { i, _ -> i != index } }

	fun removeAtBrandListFlow(uri: Any) = brandListState.update { list -> list - (uri as Uri) }

	/** 선택한 이미지 추가: 최대 개수를 넘는 만큼은 버리고 제한 안내 (validationEvent) */
	fun addIntoBrandListFlow(uriList: List<Uri>) {
		val all = brandListState.value + uriList
		if (all.size > maxImageCount) validationEvent.refresh()
		brandListState.update { all.take(maxImageCount) }
	}

	/** 등록 버튼: 화면이 네트워크 확인 후 requestProductRequest를 부른다 (submitEvent) */
	fun requestProduct() = submitEvent.refresh()

	/** 브랜드 선택 시트의 결과: 시트가 DataHolder에 둔 브랜드 (KEY_SELECTED_BRAND_DATA + KEY_UNIQUE_ID) */
	fun onBrandPickerResult(result: ActivityResult) {
		if (result.resultCode != -1) return
		val uniqueId = result.data?.getStringExtra("KEY_UNIQUE_ID") ?: return
		(DataHolder.get("KEY_SELECTED_BRAND_DATA$uniqueId") as? ProductFilterBrandItem)?.let { item ->
			selectedBrandState.update { item }
		}
	}

	/** 브랜드 목록: 선택 시트를 열 때(needNavigatePicker)만 로드 완료 이벤트를 낸다 */
	fun requestBrandList(needNavigatePicker: Boolean) {
		val observer = RequestBrandListObserver(this, !needNavigatePicker)
		ApiService.getRetrofit().create(ProductRequestFormApi::class.java).fetchRequestBrands()
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(observer)
		addDisposable("requestBrandList", observer)
	}

	/**
	 * 상품 요청 등록: 이미지 업로드 후 그 경로를 본문에 넣어 요청 (RequestProductRequestMapper).
	 * 본문에 자리가 없는 색상/사이즈/수량은 메모와 함께 contents에 적는다.
	 */
	fun requestProductRequest() {
		val brand = selectedBrandState.value ?: return
		val contents = listOf(
			R.string.product_color to colorInputState.value,
			R.string.product_size to sizeInputState.value,
			R.string.product_count to quantityInputState.value
		).filter { it.second.isNotBlank() }.map { "${appContext.getString(it.first)}: ${it.second}" } + listOf(memoInputState.value).filter { it.isNotBlank() }
		val body = ProductRequestBody(
			brandId = brand.brandId, nameKor = nameInputState.value, nameEng = "", modelNo = "", releasePrice = "",
			link = urlInputState.value, contents = contents.joinToString("\n")
		)
		val items = brandListState.value.map { ImageRequestItem(it) }
		val params = HashMap<String, RequestBody>()
		items.firstOrNull()?.let {
			params["image_dir_name"] = it.imageDirName.toRequestBody("text/plain".toMediaTypeOrNull())
			params["thumbnail_yn"] = it.thumbnailYn.toRequestBody("text/plain".toMediaTypeOrNull())
		}
		val parts = items.mapNotNull { it.imageUri.path?.let(::File) }.map { file ->
			MultipartBody.Part.createFormData("image[]", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
		}
		val observer = RequestProductRequestObserver(this)
		ApiService.getRetrofit().create(ProductRequestFormApi::class.java).uploadImages(params, parts)
			.flatMap {
				@Suppress("UNCHECKED_CAST")
				RequestProductRequestMapper(body).invoke(it) as Observable<BaseResponse<OneMsgResponse>>
			}
			.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(observer)
		addDisposable("requestProductRequest", observer)
	}

}
