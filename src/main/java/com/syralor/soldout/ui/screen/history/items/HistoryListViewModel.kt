/*
 * Holds the state of one trade history tab and keeps it in step with the server. Page fetches pass
 * through ListRequestObserver into applyFetchedList, which rebuilds the chips (through
 * applyTradeSummaries), the filter panel and itemList. Row deletes and refreshes return through
 * their observers into applyDeleteResult and applyUpdateResponse. A separate fetch ahead fills
 * pendingItems so that a deleted row can be replaced. page, selectedChip, filterData and
 * selectedFilterValues feed buildRequestParams, so they must be set before a request is built.
 */
package com.syralor.soldout.ui.screen.history.items

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.HistoryApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.domain.model.trade.HistoryListItem
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.domain.model.trade.HistoryTradeSummary
import com.syralor.soldout.domain.model.trade.HistoryUpdateDataResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType
import com.syralor.soldout.ui.screen.history.items.base.HistoryExtensions
import com.syralor.soldout.ui.screen.history.items.data.HistoryListBaseData
import com.syralor.soldout.ui.screen.history.items.data.HistoryListChipData
import com.syralor.soldout.ui.screen.history.items.data.HistoryListEmptyData
import com.syralor.soldout.ui.screen.history.items.data.HistoryListFilterData
import com.syralor.soldout.ui.screen.history.items.data.HistoryListItemData
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterData
import com.syralor.soldout.ui.screen.history.items.data.HistorySelectFilterItemData
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.isTrue
import com.syralor.soldout.utils.digitsToInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HistoryListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Its tabInfo key is sent as the tab type, and it is used to find the matching chip again
     * whenever chipList is rebuilt.
     */
    var selectedChip: HistoryListChipData? = null
    var searchQuery: String? = null
    var lastResponse: HistoryResponse? = null
    var selectedPosition: Int? = null
    var selectedProductId: Int? = null
    var selectedOptionId: Int? = null
    /**
     * Holds the chosen value for each filter key. These values are sent as extra request
     * parameters and are used to mark the chosen item again when filterData is rebuilt.
     */
    var selectedFilterValues = hashMapOf<String, String>()
    var filterData: HistoryListFilterData? = null

    var initMode = HistoryListFragment.ListInitMode.ALL
    /**
     * Holds the page of the last applied response. A value of 1 means the list is replaced instead
     * of appended to. It is set from each response, or to 0 when the response has no page.
     */
    var page = 1
    /**
     * Holds the server total from the last fetch, lowered by one for each applied delete.
     */
    var remainingCount = 0

    /**
     * Stays null while the fetch ahead has not answered. It becomes empty after an error or a
     * failure.
     */
    var pendingItems: ArrayList<HistoryListItem>? = null

    var historyType = HistoryType.INVENTORY

    val scrollEvent = SingleLiveEvent<ListScrollEvent>()

    val itemList = arrayListOf<HistoryListBaseData>()
    val chipList = arrayListOf<HistoryListChipData>()

    val listRefreshEvent = SingleLiveEvent<Unit>()
    val deleteResultEvent = SingleLiveEvent<Boolean>()
    val updateResultEvent = SingleLiveEvent<Boolean>()
    val saleChangeEvent = SingleLiveEvent<Int>()
    val changeFailedEvent = SingleLiveEvent<Int>()

    var changeIndex = -1
    var deleteIndex = -1
    var loading = false

    private val disposableKey = "DISPOSABLE_KEY_ITEM_FETCH_DATA"

    // Read and written by HistoryListFragment: a first page handed over by HistoryActivity, the paging offset, the
    // row a link was opened from (refreshed through detailEvent when that screen returns RESULT_OK), closing.
    var hasResponse = false
    var offset = 0
    var deepLinkIndex = -1
    var deepLinkType = -1
    var deepLinkId: Int? = null
    val detailEvent = SingleLiveEvent<Triple<Int, Int, Int?>>()
    val closeEvent = SingleLiveEvent<Unit>()

    /** One page of this tab's list for [mode] (page, chip, keyword and filters as set); ListRequestObserver applies it. */
    fun requestList(mode: HistoryListFragment.ListInitMode) {
        // This mode is recorded and is also passed to the observer, which hands it on to
        // applyFetchedList.
        initMode = mode
        addDisposable(
            "KEY_REQUEST_HISTORY_LIST",
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .fetchTradeHistory(buildRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ListRequestObserver(this, mode)),
        )
    }

    /** Deletes the bid of the row at [position] ([id]: its product id, [code]: its order option id). */
    fun requestDeleteItem(position: Int, id: Int, code: Int?) {
        // The observer carries the position and both ids, so the reply is checked against whatever
        // row is at that position when it arrives.
        addDisposable(
            "KEY_REQUEST_HISTORY_DELETE",
            ApiService.getRetrofit().create(MyPageApi::class.java)
                .deleteBid(historyType.key, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(DeleteItemObserver(this, position, id, code)),
        )
    }

    /** Reloads the row at [position] alone ([id]: its product id, [code]: its order option id). */
    fun requestUpdateItem(position: Int, id: Int, code: Int?) {
        addDisposable(
            "KEY_REQUEST_HISTORY_UPDATE",
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .refreshTradeHistory(historyType.key, selectedChip?.tabInfo?.key.orEmpty(), id, code, filterData?.searchKeyword, selectedFilterValues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(UpdateItemObserver(this, position, id, code)),
        )
    }

    /**
     * Removes a row only if it is still the row that the ids describe. It then lowers the selected
     * chip's count, fills the gap with one pending item, updates remainingCount and posts the
     * outcome.
     */
    fun applyDeleteResult(index: Int, typeId: Int, itemId: Int?) {
        val listItem = (itemList.getOrNull(index) as? HistoryListItemData)?.listItem
        val deleteResultEvent = this.deleteResultEvent

        // The row matches when a non-null itemId equals its order option id, or when typeId equals
        // its product id. A missing row or a non-item row fails.
        if (listItem == null || ((itemId == null || itemId != listItem.orderOptId) && typeId != listItem.productId)) {
            deleteResultEvent.postValue(false)
            return
        }

        // This local variable hides the field. It holds the chipList entry whose key equals the
        // selected chip's key, ignoring case; a chip with no key is never picked.
        val selectedChip = chipList.find { !it.tabInfo?.key.isNullOrEmpty() && it.tabInfo?.key.equals(this.selectedChip?.tabInfo?.key.orEmpty(), true) }
        selectedChip?.tabInfo?.apply {
            // The count is stored as text. For text that digitsToInt reads as 12, the new text is
            // 11.
            tabInfoCount = tabInfoCount?.digitsToInt()?.minus(1)?.toString()
        }

        itemList.removeAt(index)

        // Appending one pending item after removing one row keeps the list length the same. The
        // item is taken out of pendingItems so that it is used only once.
        pendingItems?.firstOrNull()?.also { pendingItem ->
            itemList.add(HistoryListItemData(historyType, this.selectedChip, pendingItem))
            pendingItems?.remove(pendingItem)
        }

        remainingCount -= 1

        // When itemList is empty, this check becomes remainingCount <= 0. For example, deleting
        // the last of 1 items leaves 0, so the empty row is added.
        if (remainingCount <= itemList.size && itemList.isEmpty()) {
            itemList.add(HistoryListEmptyData(lastResponse?.emptyInfo))
        }

        deleteResultEvent.postValue(true)
    }

    /**
     * If the product matches the row at index by a non-null order option id or by product id, the
     * row is swapped and true is posted; otherwise false is posted. A reply with no product is
     * handled as a delete. If no item row is at index, nothing is posted.
     */
    fun applyUpdateResponse(
        index: Int,
        response: HistoryUpdateDataResponse?,
        typeId: Int,
        itemId: Int?,
    ) {
        val updateResultEvent = this.updateResultEvent
        val data = itemList.getOrNull(index) as? HistoryListItemData
        val listItem = data?.listItem

        response?.product?.let { product ->
            if (listItem != null) {
                if (
                    (product.orderOptId != null && product.orderOptId == listItem.orderOptId) ||
                    product.productId == listItem.productId
                ) {
                    // The summaries are applied first because applyTradeSummaries replaces
                    // selectedChip, and the new row must carry the current chip.
                    applyTradeSummaries(response?.summary)
                    itemList[index] = HistoryListItemData(
                        tabType = historyType,
                        chipData = selectedChip,
                        listItem = product,
                    )
                    updateResultEvent.postValue(true)
                } else {
                    updateResultEvent.postValue(false)
                }
            }
        } ?: applyDeleteResult(index, typeId, itemId)
    }

    /**
     * Chips are handled before page is overwritten, so the chip logic sees the page that the
     * request was built with.
     */
    fun applyFetchedList(mode: HistoryListFragment.ListInitMode, response: HistoryResponse?) {
        applyTradeSummaries(response?.summary)

        // Modes declared no later than FILTER_LIST rebuild the whole filter panel. Other modes
        // only refresh its batch link and period text.
        if (response != null && mode.ordinal <= HistoryListFragment.ListInitMode.FILTER_LIST.ordinal) {
            filterData = HistoryListFilterData(
                tabType = historyType,
                productBatchListLink = response.productBatchListLink,
                data = arrayListOf<HistorySelectFilterData>().apply {
                    addAll(
                        response.selectFilter?.map { selectFilterData ->
                            val items = arrayListOf<HistorySelectFilterItemData>().apply {
                                addAll(
                                    selectFilterData.list?.map { selectFilterItemData ->
                                        HistorySelectFilterItemData(
                                            key = selectFilterItemData.key,
                                            title = selectFilterItemData.value,
                                            isSelected = false,
                                            isDefault = selectFilterItemData.isDefault,
                                        )
                                    } ?: arrayListOf(),
                                )
                            }
                            HistorySelectFilterData(
                                key = selectFilterData.key,
                                title = selectFilterData.title,
                                subTitle = selectFilterData.subTitle,
                                list = items,
                            ).also { filter ->
                                // Select the stored value of this filter, otherwise its default item
                                val selectedIndex = items.indexOfFirst {
                                    // The stored value is looked up by the filter's key and
                                    // compared ignoring case.
                                    it.key.orEmpty().equals(selectedFilterValues[filter.key].orEmpty(), true)
                                }
                                if (selectedIndex > -1) {
                                    filter.list?.getOrNull(selectedIndex)?.isSelected = true
                                } else {
                                    filter.list?.find { it.isDefault.isTrue() }?.isSelected = true
                                }
                            }
                        } ?: arrayListOf(),
                    )
                },
                searchHint = response.searchPlaceholderText,
                periodText = response.periodText,
            )
        } else if (response != null) {
            filterData?.productBatchListLink = response.productBatchListLink
            filterData?.periodText = response.periodText
        }

        lastResponse = response

        if (page == 1) {
            itemList.clear()
        }

        // An empty first page shows one empty row. An empty later page adds nothing.
        if (response?.list.isNullOrEmpty()) {
            if (page == 1) {
                itemList.add(HistoryListEmptyData(response?.emptyInfo))
            }
        } else {
            itemList += response?.list.orEmpty().map { HistoryListItemData(historyType, selectedChip, it) }
        }

        // For example, a response with page 2 and total 35 sets page to 2 and remainingCount to
        // 35. A null response sets both to 0.
        page = response?.page ?: 0
        remainingCount = response?.total ?: 0
    }

    /**
     * Chips come only from the summary whose type equals historyType.key, ignoring case, and each
     * chip takes that summary's color. If no summary matches, the chip row is empty.
     */
    fun applyTradeSummaries(summaries: ArrayList<HistoryTradeSummary>?) {
        chipList.clear()
        chipList += summaries?.find { it.type.equals(historyType.key, true) }
            ?.let { summary -> summary.data?.map { HistoryListChipData(it, summary.color) } }
            .orEmpty()

        // On the first page with no chosen key, the first chip is chosen. Otherwise the new chip
        // with the old key is chosen; if no chip has that key, selectedChip keeps the old object.
        if (page == 1 && selectedChip?.tabInfo?.key.isNullOrEmpty()) {
            chipList.firstOrNull()?.also { firstChip ->
                firstChip.selected = true
                selectedChip = firstChip
            }
        } else {
            chipList.find {
                it.tabInfo?.key != null
                        &&
                        it.tabInfo?.key.equals(selectedChip?.tabInfo?.key.orEmpty(), true)
            }?.also { selectedTabInfo ->
                selectedChip = selectedTabInfo
                selectedTabInfo.selected = true
            }
        }
    }

    /**
     * The earlier fetch under this key is removed before pendingItems is reset to null. This
     * request times out after one second.
     */
    fun requestFetchList(parameter: Map<String, String>?) {
        removeDisposable(disposableKey)
        pendingItems = null

        // The result is delivered on the main thread, so pendingItems is written there.
        // A null parameter builds the request from the current page, chip and filters.
        addDisposable(
            disposableKey,
            ApiService.getRetrofit().create(HistoryApi::class.java)
                .fetchTradeHistory(parameter ?: buildRequestParams())
                .timeout(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : BaseDisposableObserver<HistoryResponse>(this) {
                        override fun onSuccess(response: HistoryResponse?) {
                            pendingItems = response?.list ?: arrayListOf()
                        }

                        override fun onError(e: Throwable) {
                            pendingItems = arrayListOf()
                        }

                        override fun onFailure() {
                            pendingItems = arrayListOf()
                        }
                    },
                ),
        )
    }

    /**
     * Both requestList and requestFetchList with a null parameter build their requests here.
     */
    fun buildRequestParams(): HashMap<String, String> =
        HistoryExtensions.buildParams(
            tradeType = historyType.key,
            tabType = selectedChip?.tabInfo?.key,
            pageNo = page,
            searchKeyword = filterData?.searchKeyword,
            extras = selectedFilterValues,
        )

    /**
     * Sets a new value only when the status or the top flag changes, so observers do not receive
     * the same scroll state twice.
     */
    fun setScrollStatus(status: ListScrollStatus, isTopArrived: Boolean) {
        if (status != this.scrollEvent.value?.status || isTopArrived != this.scrollEvent.value?.isTopArrived) {
            this.scrollEvent.value = ListScrollEvent(status, isTopArrived)
        }
    }
}
