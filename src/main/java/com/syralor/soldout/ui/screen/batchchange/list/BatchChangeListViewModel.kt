/*
 * Holds a paged list of items for batch price changes, the user's selection and the check of
 * entered prices. requestList and requestNextList fetch pages through Retrofit and RxJava on the
 * io scheduler. RequestListObserver and RequestNextListObserver turn each response into rows with
 * buildItems and write them to items on the main thread. The selection methods recount checked
 * rows and set the edit and all-checked flags. requestDone runs applyVerification over the
 * selected rows. historyType must be set before a response arrives, because buildItems returns
 * null without it.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.BatchChangeApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.batchchange.BatchChangeListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchChangeListData
import com.syralor.soldout.ui.screen.batchchange.list.data.BatchVerificationType
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceGraphData.Companion.reset
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.formatWon
import com.syralor.soldout.utils.signPrefix
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class BatchChangeListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Passed unchanged with every page request; it stays null until setQueryParams is called.
     */
    var queryParams: HashMap<String, String>? = null
    /**
     * Page numbers start at 1. requestList resets this to 1 and requestNextList raises it before
     * the call. RequestNextListObserver lowers it again on failure, so a retry asks for the same
     * page.
     */
    var currentPage = 0
    val historyType = MutableLiveData<HistoryType>()
    val checkedCount = MutableLiveData<Int>()
    val totalCount = MutableLiveData<Int?>()
    val itemCount = MutableLiveData<Int>()
    val items = MutableLiveData<ArrayList<BatchChangeListData>>()
    val refreshing = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val emptyVisible = MutableLiveData<Boolean>()
    val allChecked = MutableLiveData<Boolean>()
    val refreshDone = SingleLiveEvent<Unit>()
    val priceRefreshed = SingleLiveEvent<Unit>()
    var scrollStatus = ListScrollStatus.NONE

    /**
     * items has no value yet, so updateItemCount sets itemCount to 0 and the empty view starts
     * visible.
     */
    init {
        checkedCount.value = 0
        emptyVisible.value = true
        allChecked.value = false
        updateItemCount()
    }

    /**
     * 선택된(체크된) 항목들의 가격을 minMaxPrice 또는 price 로 되돌리고
     * 각 항목의 verificationResult 를 NOT_DONE 으로 초기화
     */
    fun refreshPrices() {
        // Only selected rows change. The price falls back from minMaxPrice to price to 0, so a row
        // with no productPriceInfo gets 0 and must be verified again.
        items.value?.forEach { item ->
            if (item.selected) {
                val ppi = item.data.productPriceInfo
                item.price = (ppi?.minMaxPrice ?: ppi?.price ?: 0).toLong()
                item.verificationResult = BatchVerificationType.NOT_DONE
            }
        }
        // Fired once after the loop, so the screen redraws one time for the whole batch.
        priceRefreshed.refreshAsync()
    }

    /**
     * The parameter shadows the currentPage property. Both subscribe and observe use the io
     * scheduler, so observer callbacks arrive off the main thread, which is why the observers
     * switch to Main before writing LiveData.
     */
    fun fetchPage(currentPage: Int): Observable<BaseResponse<BatchChangeListResponse>> {
        return ApiService.getRetrofit().create(BatchChangeApi::class.java)
            .fetchBatchChangeList(queryParams, currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun updateAllChecked() {
        // When items is null the result is false. An empty list gives true, because all() on no
        // elements is true.
        allChecked.postValue(items.value?.all { it.selected } == true)
    }

    fun updateItemCount() {
        // Uses setValue, so callers must be on the main thread.
        itemCount.value = items.value?.size ?: 0
    }

    fun updateCheckedCount() {
        checkedCount.postValue(items.value?.count { it.selected } ?: 0)
        // editEnabled is created after the init block in declaration order, so init must not call
        // this method.
        editEnabled.postValue(items.value?.any { it.selected } == true)
    }

    // 화면이 부르는 멤버: 목록 요청, 선택 상태, 입력 중인 항목
    val editEnabled = MutableLiveData<Boolean>(false)
    /**
     * The row whose price is being typed; null when no row has focus.
     */
    val focusedData = MutableLiveData<BatchChangeListData?>()
    // 키패드 그래프: 입력 중인 항목의 그래프 데이터
    val priceGraphData = focusedData.map { it?.priceGraphData }
    val doneEvent = SingleLiveEvent<Unit>()

    fun setHistoryType(type: HistoryType) { historyType.value = type }

    /**
     * The var queryParams already creates a JVM setter named setQueryParams with the same erased
     * signature, so this method needs a different JVM name. The same holds for putScrollStatus.
     */
    @JvmName("putQueryParams")
    fun setQueryParams(params: HashMap<String, String>) { queryParams = params }

    @JvmName("putScrollStatus")
    fun setScrollStatus(status: ListScrollStatus) { scrollStatus = status }

    fun setEmptyVisible(visible: Boolean) { emptyVisible.value = visible }

    /**
     * Sets allChecked directly instead of recomputing it, then posts the counts and the edit flag.
     */
    fun setCheckedAll(checked: Boolean) {
        items.value?.forEach { it.selected = checked }
        allChecked.value = checked
        updateCheckedCount()
        priceRefreshed.refreshAsync()
    }

    fun requestList() {
        currentPage = 1
        loading.value = true
        // doFinally clears loading after success, after error and after disposal.
        addDisposable("requestList", fetchPage(currentPage).doFinally { loading.postValue(false) }
            .subscribeWith(RequestListObserver(this)))
    }

    fun requestNextList() {
        // Stops paging once the loaded rows reach the total; for example, 40 loaded of 40 returns
        // here. A null total counts as 0, so no next page is asked for before the first page sets
        // one.
        if ((items.value?.size ?: 0) >= (totalCount.value ?: 0)) return
        currentPage++
        addDisposable("requestNextList", fetchPage(currentPage).subscribeWith(RequestNextListObserver(this)))
    }

    /** 선택된 항목을 검증하고, 모두 통과하면 결과 화면으로 넘긴다 (첫 실패 항목은 errorItem). */
    fun requestDone(): BatchChangeListData? {
        // With no list at all, this returns null and fires no event.
        val targets = items.value?.filter { it.selected } ?: return null
        // Rewrites the price, the flags and the result in place on each selected row.
        targets.forEach { applyVerification(it) }
        priceRefreshed.refreshAsync()
        // Returns the first failing row in list order, so the screen can point at it.
        val invalidItem = targets.firstOrNull { !it.isOkOrAbnormal() }
        // An empty selection returns null but never sends doneEvent.
        if (invalidItem == null && targets.isNotEmpty()) doneEvent.refreshAsync()
        return invalidItem
    }

    companion object {

        @JvmStatic
        fun buildItems(viewModel: BatchChangeListViewModel, result: BatchChangeListResponse?): ArrayList<BatchChangeListData>? {
            // Returns null for any missing input, and RequestListObserver treats that as an empty
            // list.
            if (result == null || result.total == 0 || result.list.isNullOrEmpty() || viewModel.historyType.value == null) {
                return null
            }

            val list = arrayListOf<BatchChangeListData>()
            result.list?.forEach {
                val item = BatchChangeListData(
                    dealType = viewModel.historyType.value!!,
                    data = it,
                    verificationResult = BatchVerificationType.NOT_DONE
                )
                // Rows without proposeInfo keep their default shortcut list and graph data.
                it.proposeInfo?.let { proposeInfo ->
                    val priceShortcutList = arrayListOf<ChangePriceShortcutData>()

                    // A step of 0 adds no shortcut. The label is the sign prefix followed by the
                    // amount formatted in won.
                    if (proposeInfo.minusPrice != 0) {
                        priceShortcutList.add(ChangePriceShortcutData(
                            proposeInfo.minusPrice,
                            false,
                            proposeInfo.minusPrice!!.signPrefix() + proposeInfo.minusPrice.toString().formatWon()
                        ))
                    }
                    if (proposeInfo.plusPrice != 0) {
                        priceShortcutList.add(ChangePriceShortcutData(
                            proposeInfo.plusPrice,
                            false,
                            proposeInfo.plusPrice!!.signPrefix() + proposeInfo.plusPrice.toString().formatWon()
                        ))
                    }
                    // The quick-price shortcut is always added and flagged true. Its label shows
                    // the amount when it is positive, otherwise a short string resource.
                    priceShortcutList.add(ChangePriceShortcutData(
                        proposeInfo.quickPrice,
                        true,
                        if ((proposeInfo.quickPrice ?: 0) > 0) {
                            proposeInfo.quickPrice.toString().formatWon()
                        } else {
                            viewModel.appContext.getString(R.string.text_quick_price_short)
                        }
                    ))
                    item.priceShortcutList = priceShortcutList

                    // With no proposedAmt the graph is reset. Otherwise it is bound with type 1
                    // when showProposedComponent is set, threshold tradeNowPrice (default 0) and
                    // limit minInputablePrice (default 10000).
                    item.priceGraphData = ChangePriceGraphData().also { graphData ->
                        if (proposeInfo.proposedAmt == null) {
                            graphData.reset()
                        } else {
                            graphData.bind(
                                type = if (proposeInfo.showProposedComponent) 1 else 0,
                                items = proposeInfo.proposedDescription,
                                amount = proposeInfo.proposedAmt!!.toLong(),
                                threshold = it.productPriceInfo?.tradeNowPrice ?: 0,
                                rangeText = proposeInfo.proposedMessage?.immediatelySellPriceMessage ?: "",
                                overLimitText = proposeInfo.proposedMessage?.minPriceMessage ?: "",
                                limit = it.productPriceInfo?.minInputablePrice ?: 10000
                            )
                            graphData.selectItem(0L)
                        }
                    }
                }
                list.add(item)
            }

            return list
        }

        /** 검증 결과에 따라 입력 가격을 보정하거나 이상 가격 플래그를 설정 */
        @JvmStatic
        fun applyVerification(currentItem: BatchChangeListData) {
            val item = currentItem.data
            // The flags are cleared first, so an abnormal mark from an earlier check does not
            // survive a later OK.
            currentItem.isAbnormalHigherPrice = false
            currentItem.isAbnormalLowerPrice = false
            val result = BatchVerificationType.verify(currentItem)
            currentItem.verificationResult = result
            when (result) {
                BatchVerificationType.OK -> {}
                BatchVerificationType.NG_VACANT -> {
                    currentItem.price = 0L
                }
                // With no maxInputablePrice, the price is clamped to 2100000000.
                BatchVerificationType.NG_OVER_MAX_PRICE ->
                    currentItem.price = item.productPriceInfo?.maxInputablePrice?.toLong() ?: 2100000000L
                // Both immediate-trade cases set the price to tradeNowPrice, or to 0 when it is
                // missing.
                BatchVerificationType.NG_IMMEDIATE_BUY_PRICE ->
                    currentItem.price = item.productPriceInfo?.tradeNowPrice?.toLong() ?: 0
                BatchVerificationType.NG_IMMEDIATE_SELL_PRICE -> {
                    currentItem.price = item.productPriceInfo?.tradeNowPrice?.toLong() ?: 0
                }
                BatchVerificationType.NG_INVALID_MINIMUM_UNIT -> {
                    val maximumPrice = currentItem.price ?: 0
                    item.proposeInfo?.let {
                        // Rounds down to a multiple of plusPrice: 12345 with a plusPrice of 1000
                        // becomes 12000.
                        currentItem.price = maximumPrice - (maximumPrice % it.plusPrice!!)
                    }
                }
                // The abnormal cases keep the typed price and only set a flag.
                BatchVerificationType.NG_ABNORMAL_HIGHER_PRICE -> {
                    currentItem.isAbnormalHigherPrice = true
                }
                BatchVerificationType.NG_ABNORMAL_LOWER_PRICE -> {
                    currentItem.isAbnormalLowerPrice = true
                }
                // A below-minimum price and NOT_DONE leave the price as it is.
                BatchVerificationType.NG_BELOW_MIN_PRICE -> {}
                BatchVerificationType.NOT_DONE -> {}
            }
        }
    }
}
