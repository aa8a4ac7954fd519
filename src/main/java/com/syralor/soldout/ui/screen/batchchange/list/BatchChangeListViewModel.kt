package com.syralor.soldout.ui.screen.batchchange.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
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
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceShortcutData
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.formatWon
import com.syralor.soldout.utils.signPrefix
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the batch price change list: page state for paging, LiveData for the screen, and one-shot
 * events for refresh and price reset.
 */
class BatchChangeListViewModel(application: Application) : BaseViewModel(application) {

    var queryParams: HashMap<String, Any?>? = null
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
     * Defaults are set so bindings see zero, false and an empty state before the first load
     * finishes.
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
        items.value?.forEach { item ->
            if (item.selected) {
                val ppi = item.data.productPriceInfo
                // Price falls back from minMaxPrice to price, then to 0 when neither is present.
                item.price = (ppi?.minMaxPrice ?: ppi?.price ?: 0).toLong()
                item.verificationResult = BatchVerificationType.NOT_DONE
            }
        }
        priceRefreshed.refreshAsync()
    }

    /**
     * The parameter shadows the currentPage property, so the page sent is the argument. Results
     * are delivered on io, and observers switch to Main before writing LiveData.
     */
    fun fetchPage(currentPage: Int): Observable<BaseResponse<BatchChangeListResponse?>?> {
        return ApiService.getRetrofit().create(BatchChangeApi::class.java)
            .fetchBatchChangeList(queryParams, currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun updateAllChecked() {
        // postValue allows calls off the main thread. A null list gives false, but an empty list
        // gives true because all() holds vacuously.
        allChecked.postValue(items.value?.all { it.selected } == true)
    }

    fun updateItemCount() {
        // Uses setValue, so unlike its siblings this must run on the main thread.
        itemCount.value = items.value?.size ?: 0
    }

    fun updateCheckedCount() {
        checkedCount.postValue(items.value?.count { it.selected } ?: 0)
    }

    companion object {

        @JvmStatic
        fun buildItems(viewModel: BatchChangeListViewModel, result: BatchChangeListResponse?): ArrayList<BatchChangeListData>? {
            // Returns null for a null result, a zero total, an empty list or an unset historyType.
            // The historyType check is what makes the !! below safe.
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
                // Items without proposeInfo get no shortcuts and no graph data.
                it.proposeInfo?.let { proposeInfo ->
                    val priceShortcutList = arrayListOf<ChangePriceShortcutData>()

                    // Shortcut order is minus step, plus step, then quick price. Steps equal to 0
                    // are left out.
                    if (proposeInfo.minusPrice != 0) {
                        priceShortcutList.add(ChangePriceShortcutData(
                            proposeInfo.minusPrice,
                            false,
                            signPrefix(proposeInfo.minusPrice!!) + formatWon(proposeInfo.minusPrice.toString())
                        ))
                    }
                    if (proposeInfo.plusPrice != 0) {
                        priceShortcutList.add(ChangePriceShortcutData(
                            proposeInfo.plusPrice,
                            false,
                            signPrefix(proposeInfo.plusPrice!!) + formatWon(proposeInfo.plusPrice.toString())
                        ))
                    }
                    // The quick price shortcut is always added and is the only one flagged true.
                    // It shows the amount when positive and short text otherwise.
                    priceShortcutList.add(ChangePriceShortcutData(
                        proposeInfo.quickPrice,
                        true,
                        if ((proposeInfo.quickPrice ?: 0) > 0) {
                            formatWon(proposeInfo.quickPrice.toString())
                        } else {
                            viewModel.appContext.getString(R.string.text_quick_price_short)
                        }
                    ))
                    item.priceShortcutList = priceShortcutList

                    item.priceGraphData = ChangePriceGraphData().also { graphData ->
                        if (proposeInfo.proposedAmt == null) {
                            // With no proposed amount, the graph is reset instead of bound.
                            graphData.reset()
                        } else {
                            // Missing trade-now price becomes 0, and a missing minimum interval
                            // becomes 10000.
                            graphData.bind(
                                scale = if (proposeInfo.showProposedComponent) 1 else 0,
                                multiplicationRate = proposeInfo.proposedDescription,
                                highestSellBidPrice = proposeInfo.proposedAmt!!.toLong(),
                                tradeNowPrice = it.productPriceInfo?.tradeNowPrice ?: 0,
                                priceCriteriaMessage = proposeInfo.proposedMessage?.immediatelySellPriceMessage ?: "",
                                priceGapMessage = proposeInfo.proposedMessage?.minPriceMessage ?: "",
                                minimumPriceIntervalByWidget = it.productPriceInfo?.minInputablePrice ?: 10000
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
            // Both flags are cleared first so a previous result cannot leave them set. Only
            // REQUIRES_APPROVAL and UNCHANGEABLE set them again.
            currentItem.isAbnormalHigherPrice = false
            currentItem.isAbnormalLowerPrice = false
            val result = BatchVerificationType.determine(currentItem)
            currentItem.verificationResult = result
            when (result) {
                BatchVerificationType.VALID -> {}
                BatchVerificationType.VALID_EQUAL -> {}
                BatchVerificationType.INVALID_EMPTY -> {
                    currentItem.price = 0L
                }
                BatchVerificationType.INVALID_OVER_ALLOWED_MIN ->
                    currentItem.price = item.productPriceInfo?.maxInputablePrice?.toLong() ?: 2100000000L
                BatchVerificationType.INVALID_OVER_ALLOWED_MAX ->
                    currentItem.price = item.productPriceInfo?.tradeNowPrice?.toLong() ?: 0
                BatchVerificationType.INVALID_FREQUENCY_LIMIT -> {
                    currentItem.price = item.productPriceInfo?.tradeNowPrice?.toLong() ?: 0
                }
                BatchVerificationType.INVALID_INTERVAL -> {
                    val maximumPrice = currentItem.price ?: 0
                    item.proposeInfo?.let {
                        // Rounds down to a multiple of plusPrice, e.g. 123,400 with a step of
                        // 1,000 becomes 123,000.
                        currentItem.price = maximumPrice - (maximumPrice % it.plusPrice!!)
                    }
                }
                BatchVerificationType.INVALID_EXPIRED_BID -> {
                    currentItem.price = item.productPriceInfo?.lowestSellBidAutoPrice?.toLong() ?: 0
                }
                BatchVerificationType.INVALID_REQUIRES_APPROVAL -> {
                    currentItem.isAbnormalHigherPrice = true
                }
                BatchVerificationType.INVALID_UNCHANGEABLE -> {
                    currentItem.isAbnormalLowerPrice = true
                }
                // These results leave the entered price unchanged.
                BatchVerificationType.INVALID_OVER_MARKET_PRICE -> {}
                BatchVerificationType.INVALID_FRAUD -> {}
                BatchVerificationType.NOT_DONE -> {}
            }
        }
    }
}
