/*
 * Loads pre-inventory search results one page at a time and turns each response into typed rows: a
 * header, result items, and an empty-state row. The rows are published through LiveData. The
 * caller sets queryText and page before calling searchList. Page 1 replaces the list, and later
 * pages append to it. A response is dropped if queryText has changed while it was in flight. With
 * a non-empty query, search row classes are used; otherwise, purchased row classes are used.
 * Requests run on the io scheduler, results arrive on the main thread, and all pending requests
 * are disposed in onCleared.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.trade.InventoryApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.inventory.PreInventorySearchResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchBaseData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchEmptyImageData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchHeaderData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchItemData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedHeaderData
import com.syralor.soldout.ui.screen.inventory.preinventory.search.data.PreInventorySearchPurchasedItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PreInventorySearchViewModel(application: Application) : BaseViewModel(application) {

    val queryText = MutableLiveData<String>()
    val items = MutableLiveData<ArrayList<PreInventorySearchBaseData>>()

    /**
     * Nothing here moves this forward; the caller sets the page to load. searchList only lowers it
     * after a failed request.
     */
    var page = 1
    val resultTitle = MutableLiveData<String>()
    val resultLink = MutableLiveData<String>()
    /**
     * Taken from the latest accepted response; 0 when the response has no total.
     */
    var totalCount = 0

    /**
     * Posted true after page 1 is loaded, and false after any later page.
     */
    val firstPageEvent = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    init {
        // Starting with an empty list means a page above 1 always merges into a non-null list.
        items.value = ArrayList()
    }

    fun searchList(query: String?) {

        // Each call adds a new subscription, and earlier in-flight calls are not cancelled.
        // Overlapping responses are instead filtered in onNext by comparing their query to
        // queryText.
        disposables.add(ApiService.getRetrofit().create(InventoryApi::class.java).searchPreInventory(query, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<PreInventorySearchResponse>>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    // Rolls the page back so the same page can be requested again. For example, a
                    // failed page 3 leaves page at 2. A failed page 1, or a page of 0, leaves page
                    // at 1.
                    if (page > 1) {
                        page--
                    } else {
                        page = 1
                    }

                    handleError(e)
                }

                override fun onNext(response: BaseResponse<PreInventorySearchResponse>) {
                    // Runs for every response, including ones the query check below then discards.
                    ResultCodeManager.saveLoginInfo(appContext, response)

                    // 서버 API 호출 중 검색어가 변경된 경우 결과를 무시함.
                    if (query != queryText.value) {
                        // The comparison is exact: a null query and an empty queryText count as
                        // different, so that response is dropped.
                        return
                    }

                    // These are set synchronously on the main thread. Observers therefore see the
                    // new title and link before the posted items below arrive.
                    resultTitle.value = response.data?.headerTxt ?: ""
                    resultLink.value = response.data?.link?.introduce ?: ""
                    totalCount = response.data?.total ?: 0


                    val list = ArrayList<PreInventorySearchBaseData>()

                    // For page 2 and later, the rows already shown are copied first so the new
                    // page appends to them. Page 1 starts empty and replaces them.
                    if (page > 1) {
                        items.value?.let { list.addAll(it) }
                    }

                    val data = response.data

                    val tempList = ArrayList<PreInventorySearchBaseData>().apply {
                        // The header row is added only on page 1, and only when subTxt is
                        // non-empty. A non-empty query uses PreInventorySearchHeaderData(1);
                        // otherwise PreInventorySearchPurchasedHeaderData(3) is used.
                        if (page == 1 && !data?.subTxt.isNullOrEmpty()) {
                            if (!query.isNullOrEmpty()) {
                                add(
                                    PreInventorySearchHeaderData(1).apply {
                                        headerTitle = data?.subTxt
                                    }
                                )

                            } else {
                                add(
                                    PreInventorySearchPurchasedHeaderData(3).apply {
                                        headerTitle = data?.subTxt
                                    }
                                )
                            }
                        }
                        // Each entry becomes one row, with the same query split as the header. A
                        // null list adds no rows.
                        data?.list?.forEach { item ->
                            if (!query.isNullOrEmpty()) {
                                add(
                                    PreInventorySearchItemData(2).apply {
                                        this.item = item
                                    }
                                )
                            } else {
                                add(
                                    PreInventorySearchPurchasedItemData(4).apply {
                                        this.item = item
                                    }
                                )
                            }
                        }

                        // 첫번째 페이지인데 빈 리스트임
                        if (page == 1 && data?.list.isNullOrEmpty()) {
                            // The empty state appears only on page 1, when the list is null or
                            // empty. With a non-empty query it is always text: defaultTxt if that
                            // is non-empty, otherwise the string resource.
                            if (!query.isNullOrEmpty()) {
                                add(
                                    PreInventorySearchEmptyData().apply {
                                        title = if (data?.defaultTxt.isNullOrEmpty().not()) {
                                            data?.defaultTxt
                                        } else {
                                            appContext.getString(R.string.msg_empty_pre_inventory_list)
                                        }
                                    }
                                )
                            } else {
                                // 등록된 이미지가 있는 경우 이미지로 노출
                                if (data?.defaultImage?.path.isNullOrEmpty().not()) {
                                    // With an empty query, an image is preferred whenever the
                                    // image path is non-empty. A missing width or height becomes
                                    // 0.
                                    add(
                                        PreInventorySearchEmptyImageData(98).apply {
                                            imagePath = data?.defaultImage?.path
                                            width = data?.defaultImage?.width ?: 0
                                            height = data?.defaultImage?.height ?: 0
                                        }
                                    )
                                }
                                // 등록된 텍스트가 있는 경우 텍스트로 노출
                                // 지정되지 않는 경우 기본 스트링 노출
                                else {
                                    // Falls back to text with the same rule: defaultTxt if it is
                                    // non-empty, otherwise the string resource.
                                    add(
                                        PreInventorySearchEmptyData().apply {
                                            title = if (data?.defaultTxt.isNullOrEmpty().not()) {
                                                data?.defaultTxt
                                            } else {
                                                appContext.getString(R.string.msg_empty_pre_inventory_list)
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }

                    list.addAll(tempList)
                    // postValue delivers on a later main-thread pass. Both items and
                    // firstPageEvent reach observers after the title and link set above.
                    items.postValue(list)
                    firstPageEvent.postValue(page == 1)

                }
            }))
    }

    override fun onCleared() {
        // Disposing here stops pending requests, so no callback touches this ViewModel's LiveData
        // after it is cleared.
        disposables.clear()
        super.onCleared()
    }
}
