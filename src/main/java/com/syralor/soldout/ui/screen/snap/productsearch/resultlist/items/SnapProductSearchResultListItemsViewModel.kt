/*
 * Loads one page of snap product search results and turns it into display rows appended to
 * resultItems. requestResultList sends keyword, pageNumber and soldOutFilter to the search API on
 * the IO scheduler and handles the reply on the main thread. Callers set pageNumber before each
 * call. Page 1 clears the list and may add a header row or an empty-result row, while later pages
 * only append product rows. A failure or error steps pageNumber back, and isFirstPageEvent tells
 * observers whether the new batch began a fresh list.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.resultlist.items

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapProductSearchApi
import com.syralor.soldout.domain.model.snap.SnapProductSearchItem
import com.syralor.soldout.domain.model.snap.SnapProductSearchListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchBaseData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchHeaderData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SnapProductSearchResultListItemsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set from the response's total on every successful page, and 0 when the response or its total
     * is null.
     */
    var totalCount: Int = 0
    /**
     * A product row whose id equals this value is marked representative.
     */
    var selectedItemId: Int = 0
    /**
     * Sent unchanged as the filter argument with every request.
     */
    var soldOutFilter: String = "SOLDOUT"
    /**
     * One-based page index, where 1 means the list is rebuilt from scratch.
     */
    var pageNumber = 1
    val resultItems = MutableLiveData<ArrayList<SnapProductSearchBaseData>>()
    val isFirstPageEvent = SingleLiveEvent<Boolean>()

    init {
        BottomSheetUtils.clearLiveDataList(resultItems)
    }

    fun requestResultList(keyword: String?, selectedItems: ArrayList<SnapProductSearchItem>?) {
        ApiService.getRetrofit()
            .create(SnapProductSearchApi::class.java)
            .searchSnapProducts(keyword, pageNumber, soldOutFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<SnapProductSearchListResponse?>(this) {
                override fun onSuccess(result: SnapProductSearchListResponse?) {
                    totalCount = result?.total ?: 0
                    if (pageNumber == 1) {
                        resultItems.value?.clear()
                    }
                    val resultList = ArrayList<SnapProductSearchBaseData>()
                    if (result != null) {
                        // A header row is only added on page 1, and only when headerTxt is neither
                        // null nor empty.
                        if (pageNumber == 1 && !result.headerTxt.isNullOrEmpty()) {
                            resultList.add(
                                SnapProductSearchHeaderData().apply {
                                    title = result.headerTxt
                                    subTitle = result.subTxt
                                })
                        }
                        result.list?.forEach {
                            resultList.add(
                                SnapProductSearchItemData().apply {
                                    item = it
                                    // The comparison with true turns a null selectedItems into
                                    // false; for example, with selected ids [3, 7], an item with
                                    // id 7 is selected.
                                    isSelected = selectedItems?.any { item -> it.id == item.id } == true
                                    // With the default value of 0, only an item whose id is 0 is
                                    // marked.
                                    isRepresentative = it.id == selectedItemId
                                })
                        }
                    }
                    // Also runs when the whole response is null, in which case emptyData is null.
                    if (pageNumber == 1 && result?.list.isNullOrEmpty()) {
                        resultList.add(
                            SnapProductSearchEmptyData().apply {
                                emptyData = result?.reportInfo
                            }
                        )
                    }
                    // The rows are added to the existing list in place rather than set as a new
                    // value, and nothing is added if resultItems holds no list.
                    resultItems.value?.addAll(resultList)
                    // This is the only notification sent after a batch is added.
                    isFirstPageEvent.postValue(pageNumber == 1)
                }

                // Step the page back so the failed page is requested again next time
                override fun onFailure() {
                    // The page is clamped at 1, so 3 becomes 2 and 1 stays 1.
                    pageNumber = if (pageNumber > 1) pageNumber.minus(1) else 1
                }

                override fun onError(error: Throwable) {
                    // Uses the same clamp as onFailure before the base observer handles the error.
                    pageNumber = if (pageNumber > 1) pageNumber.minus(1) else 1
                    super.onError(error)

                }
            })
    }
}
