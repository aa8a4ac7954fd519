/*
 * Fetches pages of snap product search results through SnapProductSearchApi on an IO thread and
 * turns each response into list rows on the main thread. getPreItems sends the current page and
 * applies the result only if keyword still equals the requested key, so keyword must hold that key
 * when the response arrives. Page 1 clears the list and may add a header or an empty-state row;
 * later pages append item rows. Rows are added to the existing list in place, without assigning
 * items.value anew.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.prelist

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.snap.SnapProductSearchApi
import com.syralor.soldout.domain.model.snap.SnapProductSearchListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.components.bottomsheets.BottomSheetUtils
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchBaseData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchEmptyImageData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchHeaderData
import com.syralor.soldout.ui.screen.snap.productsearch.data.SnapProductSearchItemData

import com.syralor.soldout.utils.ListScrollEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SnapProductSearchPreListViewModel(application: Application) : BaseViewModel(application) {

    val keyword = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<SnapProductSearchBaseData>>()
    val loadingState = MutableLiveData<ListScrollEvent>()
    val scrollToTopEvent = SingleLiveEvent<Boolean>()
    val toastEvent = SingleLiveEvent<Any>()

    /**
     * Page number sent with the next request; getPreItems never increments it, and both failure
     * handlers step it back by one, never below 1.
     */
    var page = 1
    /**
     * Total from the last accepted response; 0 when the response or its total is null.
     */
    var totalCount = 0

    init {
        BottomSheetUtils.clearLiveDataList(items)
    }

    // 스냅 상품 검색 리스트
    fun getPreItems(key: String?) {
        val reqKeyword = key
        ApiService.getRetrofit().create(SnapProductSearchApi::class.java).searchPreSnapItems(reqKeyword, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseDisposableObserver<SnapProductSearchListResponse>(this) {
                override fun onSuccess(t: SnapProductSearchListResponse?) {
                    // Drops stale responses: if keyword changed to "bag" while a request for
                    // "shoe" was in flight, the "shoe" result is ignored.
                    if (reqKeyword == keyword.value) {
                        totalCount = t?.total ?: 0
                        if (page == 1) {
                            // If items.value is null, the safe calls skip both the clear and the
                            // addAll below.
                            items.value?.clear()
                        }
                        items.value?.addAll(convertProductSearchBaseListData(page, reqKeyword, t))
                        // Posts true for page 1 and false for later pages.
                        scrollToTopEvent.postValue(page == 1)
                    }
                }

                override fun onFailure() {
                    // Steps back by one with a floor of 1: page 3 becomes 2, page 1 stays 1.
                    page = if (page > 1) page - 1 else 1
                }

                override fun onError(e: Throwable) {
                    // Same rollback as onFailure, then the base observer handles the error.
                    page = if (page > 1) page - 1 else 1
                    super.onError(e)
                }
            })
    }

    // 스냅 상품 검색 리스트
    private fun convertProductSearchBaseListData(page: Int, key: String?, data: SnapProductSearchListResponse?): ArrayList<SnapProductSearchBaseData> {
        // Builds rows in order: an optional header on page 1, one item row per product, then on
        // page 1 with no products a single empty-state row.
        val tempList = arrayListOf<SnapProductSearchBaseData>()
        data?.let {
            // A header needs both page 1 and a non-empty headerTxt; subTxt may be null.
            if (page == 1 && !it.headerTxt.isNullOrEmpty()) {
                // HEADER DATA
                tempList.add(
                    SnapProductSearchHeaderData().apply {
                        title = data.headerTxt
                        subTitle = data.subTxt
                    }
                )
            }
            // ITEM DATA
            it.list?.forEach { p ->
                tempList.add(SnapProductSearchItemData().apply {
                    this.data = p
                })
            }
        }
        // EMPTY DATA
        if (page == 1 && data?.list.isNullOrEmpty()) {
            // Example: key null with a default image path gives the image row; key "shoe" gives
            // the report row even when a path is present.
            if (key.isNullOrEmpty() && !data?.defaultImage?.path.isNullOrEmpty()) {
                tempList.add(SnapProductSearchEmptyImageData(999).apply {
                    this.data = null
                    this.data = data?.defaultImage
                })
            } else {
                tempList.add(SnapProductSearchEmptyData().apply {
                    // reportInfo may be null, leaving the row without report info.
                    emptyData = data?.reportInfo
                })
            }
        }

        return tempList
    }
}
