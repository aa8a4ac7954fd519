/*
 * Drives the batch price-change result screen. requestBatchChange sends one apply call per request
 * item in order and moves the progress bar after each. It then asks the server to check the whole
 * batch and turns the answer into result rows. dealType must be set before the request starts;
 * when a nullable field is null, the steps that use it are skipped. Progress lives in loadingData,
 * and the screen is told through progressFinishedEvent, while resultEvent signals that the list
 * should be redrawn.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.BatchChangeApi
import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckBody
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckListItem
import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyItemInfo
import com.syralor.soldout.domain.model.batchchange.BatchChangeListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.preference.ActionDispatcher
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultBaseData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultLoadingData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultProductData
import com.syralor.soldout.ui.screen.batchchange.result.data.BatchChangeResultTitleData
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.ListScrollStatus
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchChangeResultViewModel(application: Application) : BaseViewModel(application) {

    // 거래 유형
    lateinit var dealType: HistoryType

    // 목록 데이터
    var listItems: Array<BatchChangeListItem>? = null

    // 요청 목록
    var requestsList: ArrayList<BatchChangeCheckListItem>? = null

    // 결과 데이터
    var resultList: ArrayList<BatchChangeResultBaseData>? = null

    // 로딩 데이터
    var loadingData: BatchChangeResultLoadingData? = null

    // 이벤트 데이터
    val progressFinishedEvent = SingleLiveEvent<Any>()
    /**
     * Fired only from refreshResult.
     */
    val resultEvent = SingleLiveEvent<Any>()

    // 로딩 표시 여부
    val loadingVisible : MutableLiveData<Boolean> = MutableLiveData(true)

    // 리스트 스크롤 상태
    var scrollStatus : ListScrollStatus = ListScrollStatus.NONE

    // 초기화 상태 확인
    var isInitialLoad = true

    // 로딩 진행률
    var progressStep = 1

    /**
     * 로딩 진행률 업데이트 및 완료 처리
     *
     * @param isComplete (Boolean) 로딩 진행 완료 여부 (true: 로딩 완료, false: 로딩 진행 중)
     */
    fun proceedProgress(isComplete: Boolean) {
        // Steps stop at maxProgress - 1, so only the completion call reaches the maximum; with
        // maxProgress 10 and step 1, progress stays at 9 after nine or more steps.
        loadingData?.let { loadingData ->
            loadingData.progress = if (isComplete) {
                loadingData.maxProgress
            } else {
                min(loadingData.progress + progressStep, loadingData.maxProgress - 1)
            }

            loadingData.displayFinalProgress =
                if (isComplete) {
                    loadingData.displayMaxProgress
                } else {
                    // Integer scaling to the display range: progress 3 of 10 with a display
                    // maximum of 100 gives 30.
                    loadingData.progress * loadingData.displayMaxProgress / loadingData.maxProgress
                }
        }

        // Apply replies arrive on io threads, and LiveData's value may only be set on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            if (isComplete) {
                loadingVisible.value = false
            }

            // Fires on every call, not only at completion.
            progressFinishedEvent.refresh()
        }
    }

    /** 결과 목록을 화면에 반영 */
    fun refreshResult() {
        resultEvent.refresh()
    }

    /**
     * 선택 항목을 하나씩 변경 요청하고(진행률 갱신), 끝나면 변경 결과를 확인해 실패 목록을 만든다
     */
    fun requestBatchChange() {
        // Nothing is sent when there is no request list.
        val list = requestsList ?: return
        // concatMap keeps one call in flight at a time, and onErrorReturn stops one failed call
        // from ending the chain. toList waits for every reply before the single check call, whose
        // response goes to BatchChangeResultObserver.
        addDisposable("requestBatchChange", Observable.fromIterable(list)
            .concatMap { ApplyBatchChangeMapper(this).invoke(it).onErrorReturn(BatchChangeErrorFallback) }
            .doOnNext(BatchChangeApplyResultHandler(this, list))
            .toList().toObservable()
            .flatMap {
                // The check body carries the full request list, not only the items that succeeded.
                ApiService.getRetrofit().create(BatchChangeApi::class.java)
                    .checkBatchChange(BatchChangeCheckBody(dealType.key, list))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
            .doFinally(ActionDispatcher(this, 1))
            .subscribeWith(BatchChangeResultObserver(this)))
    }

    /**
     * buildResultRows is called by BatchChangeResultObserver on failure and on error.
     */
    companion object {

        /**
         * 일괄 정정 완료 현황 리스트 생성
         *
         * @param model (BatchChangeResultViewModel) BatchChangeResultViewModel 객체
         */
        fun buildResultRows(model: BatchChangeResultViewModel) {
            // 실패한 아이템 리스트
            val failTargetItems = model.listItems?.filterNot {
                // The handler marks a row selected only when its apply succeeded, so every
                // unselected row counts as failed.
                it.selected
            }?.toList()

            // Total rows minus failed rows, never below zero: 5 rows with 2 unselected gives 3.
            model.loadingData?.successCount = max((model.listItems?.size ?: 0) - (failTargetItems?.size ?: 0), 0)

            model.resultList?.add(BatchChangeResultTitleData(failCount = failTargetItems?.size ?: 0))

            failTargetItems?.forEach { item ->
                model.resultList?.add(BatchChangeResultProductData(data =
                    BatchChangeApplyItemInfo().apply {
                        // Missing ids become 0, so every failed row still gets a product entry.
                        productId = item.baseInfo?.productId ?: 0
                        itemId = item.baseInfo?.itemId ?: 0

                        imagePath = item.itemInfo?.imagePath
                        itemBgColor = item.itemInfo?.itemBgColor
                        itemName = item.itemInfo?.itemName
                        size = item.itemInfo?.size
                        modelNo = item.itemInfo?.modelNo

                        // A missing price becomes 0, while the display price stays null.
                        changePrice = item.productPriceInfo?.price ?: 0
                        displayChangePrice = item.productPriceInfo?.displayPrice
                    }
                ))
            }
        }
    }
}
