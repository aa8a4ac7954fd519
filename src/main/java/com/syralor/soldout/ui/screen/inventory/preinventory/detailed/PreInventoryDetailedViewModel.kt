/*
 * Loads one pre-inventory order's detail and cancels its payment through InventoryApi, with RxJava
 * observers writing the results into LiveData. requestDetail reads the ids from title and
 * isLoading, which the screen must set first. RequestDetailObserver fills the rule, alert, store
 * and status fields, decides isCancellable and rebuilds itemList into typed row objects. It then
 * fires refreshEvent. requestCancel posts the server message through cancelResultMessage.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AmplitudeInfo
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.inventory.*
import com.syralor.soldout.domain.model.trade.HistoryDetailedConvenienceStore
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data.*
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.domain.body.inventory.PreInventoryCancelBody

class PreInventoryDetailedViewModel(application: Application) :
    BaseViewModel(application = application) {

    val title = MutableLiveData<Int>()

    val isLoading = MutableLiveData<Int>()

    /**
     * 상세 정보 목록
     */
    val itemList = MutableLiveData<ArrayList<PreInventoryDetailedData>>()

    /**
     * 심사 확인 원칙 데이터
     */
    val confirmRules = MutableLiveData<InventoryDetailedConfirmRules>()

    /**
     * 신청 취소 확인 알림 데이터
     */
    val cancelConfirmAlert = MutableLiveData<PreInventoryDetailedCancelConfirmAlert>()

    /**
     * 마이페이지 상태 코드
     */
    val count = MutableLiveData<Int>()

    /**
     * 편의점 배송 정보
     */
    val convenienceStore = MutableLiveData<HistoryDetailedConvenienceStore>()

    /**
     * 상품 등급
     */
    val maxCount = MutableLiveData<Int>()

    /**
     * 새로고침 이벤트 신호
     */
    val refreshEvent = SingleLiveEvent<Unit>()

    /**
     * 취소 결과 메시지
     */
    val cancelResultMessage = SingleLiveEvent<String>()

    /**
     * This flag is written only by RequestDetailObserver, so it holds false until a detail
     * response arrives.
     */
    var isCancellable = false
    var amplitudeInfo: AmplitudeInfo? = null

    init {
        BottomSheetUtils.clearLiveDataList(itemList)
    }

    /**
     * The screen keeps the order id in title and the option id in isLoading.
     */
    fun requestDetail() {
        // A missing id is sent as -1. Results are observed on the main thread because the
        // observers assign LiveData.value, which must happen there.
        addDisposable(
            "KEY_REQUEST_DETAIL",
            ApiService.getRetrofit().create(InventoryApi::class.java)
                .fetchMyOrderDetail(title.value ?: -1, isLoading.value ?: -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RequestDetailObserver(this))
        )
    }

    fun requestCancel() {
        addDisposable(
            "KEY_REQUEST_CANCEL",
            ApiService.getRetrofit().create(InventoryApi::class.java)
                .cancelPreInventoryPayment(PreInventoryCancelBody(isLoading.value ?: 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(RequestCancelObserver(this))
        )
    }

    class RequestDetailObserver(private val detailViewModel: PreInventoryDetailedViewModel) :
        BaseDisposableObserver<PreInventoryDetailedResponse?>(detailViewModel) {
        override fun onSuccess(t: PreInventoryDetailedResponse?) {
            val viewModel = detailViewModel
            t?.dbdata?.confirmRules?.let {
                viewModel.confirmRules.value = it
            }
            t?.dbdata?.cancelConfirmAlert?.let {
                viewModel.cancelConfirmAlert.value = it
            }
            viewModel.maxCount.value = t?.dbdata?.productGrade
            viewModel.amplitudeInfo = t?.dbdata?.amplitudeInfo
            viewModel.count.value = t?.dbdata?.mypageStatusCode
            // A missing penalty amount counts as 0.
            val limitAmt = t?.dbdata?.penaltyStandardAmt ?: 0
            t?.dbdata?.convenienceStore?.let {
                viewModel.convenienceStore.value = it
                // With a store limit of 5000, a penalty of 3000 allows cancellation and a penalty
                // of 6000 does not. A limit of 0 blocks cancellation whatever the penalty is.
                viewModel.isCancellable = it.limitAmt > 0 && limitAmt <= it.limitAmt
            } ?: run {
                // With no convenience-store data, cancellation is always allowed.
                viewModel.isCancellable = true
            }

            // The existing list is cleared and refilled in place. If itemList has no value, no
            // rows are built, but refreshEvent still fires.
            viewModel.itemList.value?.apply {
                clear()
                // Rows are collected into a temporary list in a fixed order and added in one step
                // at the end.
                val list = arrayListOf<PreInventoryDetailedData>()
                t?.dbdata?.apply data@{
                    inventoryHeaderInfo?.let { info ->
                        if (!info.displayStatus.isNullOrEmpty() || !info.displayStatusMessage.isNullOrEmpty()) {
                            list.add(PreInventoryDetailedStatusData().apply {
                                displayStatus = info.displayStatus
                                displayStatusMsg = info.displayStatusMessage
                            })
                        }
                        // The header row is skipped only when all five header texts are null or
                        // empty.
                        if (!(info.displayId.isNullOrEmpty() && info.subTitle.isNullOrEmpty() && info.subTitleValue.isNullOrEmpty() && info.displayConfirmMessage.isNullOrEmpty() && info.displayRemainingDays.isNullOrEmpty())) {
                            list.add(PreInventoryDetailedHeaderData().apply {
                                headerInfo = info
                            })
                        }
                    }
                    item?.let { item ->
                        list.add(PreInventoryDetailedItemData().apply {
                            // Inside this apply, unqualified names resolve to the row object
                            // first, so the fields that clash with it are read through this@data.
                            code = mypageStatusCode
                            this.item = item
                            deliveryAddress = this@data.deliveryAddress?.addr
                            productGrade = this@data.productGrade
                            priceData = priceInfo
                            withCareBadge = this@data.withCareBadge
                        })
                    }
                    sendDeliveryInfo?.let {
                        list.add(PreInventoryDetailedDeliveryData().apply {
                            deliveryInfo = it
                        })
                    }
                    penaltyPaymentInfo?.let {
                        list.add(PreInventoryDetailedPenaltyData().apply {
                            paymentInfo = it
                        })
                    }
                    confirmResult?.let {
                        // confirmImageStatus is true when confirmImage or its images are null or
                        // empty. detailStatus is null when detail or its list is missing.
                        it.confirmImage?.images.isNullOrEmpty().let { confirmImageStatus ->
                            it.detail?.list?.any { info ->
                                !info.images.isNullOrEmpty()
                            }.let { detailStatus ->
                                if (confirmImageStatus && detailStatus != true) return@let
                                list.add(PreInventoryDetailedConfirmResultData().apply {
                                    confirmResult = it
                                })
                            }
                        }
                    }
                    preownedCareImages?.let { careImages ->
                        if (careImages.any { image -> !image.images.isNullOrEmpty() }) {
                            // Care images are added only if at least one entry has images, but the
                            // whole list is kept, including entries without images.
                            list.add(PreInventoryDetailedPreownedCareImagesData(careImages))
                        }
                    }
                    preownedProduct?.let { product ->
                        if (product.hasContent()) {
                            list.add(PreInventoryDetailedPreownedProductData(product))
                        }
                    }
                    preownedProductCondition?.let { conditionList ->
                        if (conditionList.any { !it.name.isNullOrEmpty() }) {
                            // Only conditions with a name reach the row, and the row is skipped
                            // when none have a name.
                            val list2 = conditionList.filter { !it.name.isNullOrEmpty() }
                            list.add(PreInventoryDetailedPreownedConditionData().apply {
                                conditions = list2
                            })
                        }
                    }
                    preInventoryPaymentInfo?.let {
                        list.add(PreInventoryDetailedRequestPaymentData().apply {
                            code = mypageStatusCode
                            paymentInfo = it
                            careInfo = this@data.careInfo
                        })
                    }
                    inventoryRequestInfo?.let {
                        list.add(PreInventoryDetailedRequestData().apply {
                            code = mypageStatusCode
                            requestInfo = it
                            deliveryInfo = this@data.deliveryInfo
                        })
                    }
                    inventoryReturnInfo?.let {
                        list.add(PreInventoryDetailedReturnData().apply {
                            code = mypageStatusCode
                            returnInfo = it
                        })
                    }
                    // The footer row appears only when the inquiry has a non-empty title.
                    inquiry?.title.takeIf { !it.isNullOrEmpty() }?.let {
                        list.add(PreInventoryDetailedFooterData().apply {
                            inquiry = this@data.inquiry
                        })
                    }
                }
                // Changing the list's contents in place does not notify LiveData observers, so
                // refreshEvent is what tells the screen to redraw.
                addAll(list)
            }
            viewModel.refreshEvent.refreshAsync()
        }
    }

    class RequestCancelObserver(private val viewModel: PreInventoryDetailedViewModel) :
        DisposableObserver<BaseResponse<OneMsgResponse>>() {

        /**
         * Unlike RequestDetailObserver, this is a plain DisposableObserver, so errors go to
         * handleError directly.
         */
        override fun onNext(t: BaseResponse<OneMsgResponse>) {
            // 로그인 정보 저장
            ResultCodeManager.saveLoginInfo(viewModel.appContext, t as BaseResponse<Any?>)
            // postValue is used, and a missing message is posted as an empty string, so observers
            // still receive an event.
            viewModel.cancelResultMessage.postValue(t.data?.msg ?: "")
        }

        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }

        override fun onComplete() = Unit
    }

}
