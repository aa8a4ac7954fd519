/*
 * Holds the state of the inquiry register form and runs its server requests. Category picks live
 * in three levels of LiveData. updateCategoryState derives categorySelected and optionRequired
 * from them, and updateSubmitEnabled reads those two plus the title and content text, so it has to
 * run after updateCategoryState. Submitting starts with requestSlangCheck; its observer uploads
 * selectedImages if there are any, then calls requestRegisterInquiry. requestRegisterInquiry posts
 * the form and passes the server message once through resultMessage. requestInfo loads the
 * category data into registerInfo through InquiryCategoryListObserver, which also clears earlier
 * category picks.
 */
package com.syralor.soldout.ui.screen.inquiry.register

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.InquiryApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.body.common.CheckSlangBody
import com.syralor.soldout.domain.body.common.InquiryRegisterBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.InquiryRegisterCategoryListItem
import com.syralor.soldout.domain.model.common.InquiryRegisterInfoResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * 고객문의 등록 화면 전체의 상태와 서버 통신을 담당한다.
 */
class InquiryRegisterViewModel(application: Application) : BaseViewModel(application), MarketImageUploadViewModel {
    val registerInfo: MutableLiveData<InquiryRegisterInfoResponse> = MutableLiveData()

    val firstCategory: MutableLiveData<InquiryRegisterCategoryListItem> = MutableLiveData()

    val secondCategory: MutableLiveData<InquiryRegisterCategoryListItem> = MutableLiveData()

    val thirdCategory: MutableLiveData<InquiryRegisterCategoryListItem> = MutableLiveData()

    val categorySelected: MutableLiveData<Boolean> = MutableLiveData()

    val optionRequired: MutableLiveData<Boolean> = MutableLiveData()

    val checked: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * These three ids are written by clearForm, which stores any negative value as null, and they
     * become orderId, productId and orderOptId in the register body.
     */
    val primaryId: MutableLiveData<Int?> = MutableLiveData(null)
    val secondaryId: MutableLiveData<Int?> = MutableLiveData(null)
    val tertiaryId: MutableLiveData<Int?> = MutableLiveData(null)
    val headline: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    val orderType: MutableLiveData<Int> = MutableLiveData()
    val selectedIndex: MutableLiveData<Int> = MutableLiveData()
    val memo: MutableLiveData<String> = MutableLiveData()
    val typeIndex: MutableLiveData<Int> = MutableLiveData()

    val titleText: MutableLiveData<String> = MutableLiveData()
    val contentText: MutableLiveData<String> = MutableLiveData()
    val memoText: MutableLiveData<String> = MutableLiveData()

    /**
     * A plain list rather than LiveData. ActivityResultHandler replaces it after each pick, capped
     * at five, and InquirySlangCheckObserver reads it when submitting.
     */
    var selectedImages: List<Uri> = mutableListOf()
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /** 등록 결과 문구를 한 번만 전달하는 이벤트. */
    val resultMessage: SingleLiveEvent<String> = SingleLiveEvent()

    /** 현재 선택된 카테고리. 선택이 끝난 경우 가장 하위 단계부터 찾는다. */
    val selectedCategory: InquiryRegisterCategoryListItem?
        get() {
            return if (categorySelected.value == true) {
                thirdCategory.value ?: secondCategory.value ?: firstCategory.value
            } else {
                null
            }
        }

    fun resetForm() {
        clearForm(checked = false)
        // Unlike the setters in clearForm, these use postValue, so the empty text is applied on a
        // later main-thread pass, after clearForm has already recomputed the submit state.
        titleText.postValue("")
        contentText.postValue("")
        memoText.postValue("")
    }

    fun clearSecondCategory() {
        // Each clear recomputes both derived states itself, so callers need no extra update call.
        secondCategory.value = null
        updateCategoryState()
        updateSubmitEnabled()
    }

    fun clearThirdCategory() {
        thirdCategory.value = null
        updateCategoryState()
        updateSubmitEnabled()
    }

    fun clearForm(
        checked: Boolean = false,
        primaryId: Int? = null,
        secondaryId: Int? = null,
        headline: String? = null,
        description: String? = null,
        typeIndex: Int = 0,
        memo: String? = null,
        tertiaryId: Int? = null,
        orderType: Int = 0,
        selectedIndex: Int = 0,
    ) {
        // takeIf turns negative ids into null, so clearForm(primaryId = -1) leaves primaryId null,
        // the same as passing nothing.
        this.primaryId.value = primaryId?.takeIf { it >= 0 }
        this.secondaryId.value = secondaryId?.takeIf { it >= 0 }
        this.headline.value = headline
        this.description.value = description
        this.typeIndex.value = typeIndex
        this.memo.value = memo
        this.checked.value = checked
        this.tertiaryId.value = tertiaryId?.takeIf { it >= 0 }
        this.orderType.value = orderType
        this.selectedIndex.value = selectedIndex
        updateCategoryState()
        updateSubmitEnabled()
    }

    /** 하위 목록이 없는 카테고리까지 골랐거나 3단계를 골랐으면 선택 완료로 본다. */
    fun updateCategoryState() {
        // A level counts as a leaf only when hasList is exactly false. A null category or a null
        // hasList is not a leaf, so choosing a first category with hasList false completes
        // selection without a second level.
        val leafCategorySelected = firstCategory.value?.hasList == false || secondCategory.value?.hasList == false
        // Must be set before optionRequired, because selectedCategory returns null unless
        // categorySelected is true.
        categorySelected.value = leafCategorySelected || thirdCategory.value != null
        // The condition reduces to: the selected category has an orderType, checked is not true,
        // and both secondaryId and primaryId are null. Once either id is set, or the box is
        // checked, it becomes false.
        optionRequired.value = selectedCategory?.orderType != null &&
            (checked.value == true || (secondaryId.value == null && primaryId.value == null)) &&
            checked.value != true
    }

    /** 등록 버튼 활성화 여부를 다시 계산한다. */
    fun updateSubmitEnabled() {
        // Content equal to the selected category's template keeps the button off, so unedited
        // template text cannot be submitted.
        submitEnabled.value = categorySelected.value == true &&
            optionRequired.value != true &&
            !titleText.value.isNullOrEmpty() &&
            !contentText.value.isNullOrEmpty() &&
            selectedCategory?.template != contentText.value
    }

    /**
     * fromX holds the uploaded image paths, or null when there are no images. A missing title or
     * content becomes an empty string, and with no selected category the categoryId is 0.
     */
    fun requestRegisterInquiry(fromX: ArrayList<String>?) {
        InquiryRegisterBody().apply {
            title = titleText.value ?: ""
            content = contentText.value ?: ""
            categoryId = selectedCategory?.id ?: 0
            orderId = secondaryId.value
            productId = primaryId.value
            image = fromX
            orderOptId = tertiaryId.value
            // The request runs on the io scheduler and is observed on the main thread, which the
            // LiveData value setters in the callbacks require.
            addDisposable("requestRegisterInquiry", ApiService.getRetrofit().create(InquiryApi::class.java).registerInquiry(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableObserver<BaseResponse<OneMsgResponse>>() {
                    override fun onComplete() {}

                    override fun onError(e: Throwable) {
                        handleError(e)
                    }

                    override fun onNext(t: BaseResponse<OneMsgResponse>) {
                        ResultCodeManager.saveLoginInfo(appContext, t)
                        // A response without data or msg still emits, as an empty string.
                        resultMessage.value = t.data?.msg ?: ""
                    }
                },
            ))
        }
    }

    /** The inquiry types and the notes shown under the form (InquiryCategoryListObserver). */
    fun requestInfo() {
        addDisposable(
            "requestInfo",
            ApiService.getRetrofit().create(InquiryApi::class.java).getInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(InquiryCategoryListObserver(this)),
        )
    }

    /** Title and question go through the slang check first; InquirySlangCheckObserver uploads the images and registers. */
    fun requestSlangCheck() {
        // The title and content are checked as one word joined by a space. A null part becomes
        // empty, so title "A" with no content sends "A ".
        addDisposable(
            "requestSlangCheck",
            ApiService.getRetrofit().create(InquiryApi::class.java).checkSlang(CheckSlangBody().apply { setWord("${titleText.value ?: ""} ${contentText.value ?: ""}") })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(InquirySlangCheckObserver(this)),
        )
    }

    companion object
}
