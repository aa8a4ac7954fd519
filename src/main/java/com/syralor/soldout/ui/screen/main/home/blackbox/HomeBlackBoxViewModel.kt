/*
 * Loads the home black box list one page at a time and turns each response into rows for the
 * screen. requestList fetches the page in pageNumber with the current filterId on an IO thread. On
 * the main thread it then flattens the response sections into ITEM and FOOTER rows, adding an
 * EMPTY row when page 1 has no items. It appends those rows to items and signals refreshDone.
 * requestList never changes pageNumber itself. Because items is changed in place, observers learn
 * of new rows through refreshDone, not through items.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeBlackBoxListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeBlackBoxData
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeBlackBoxViewType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class HomeBlackBoxViewModel(application: Application) : BaseViewModel(application) {
    val filterId = MutableLiveData<Int>()
    val refreshSignal = MutableLiveData<Any>()
    val items: MutableLiveData<ArrayList<HomeBlackBoxData>> =
        MutableLiveData<ArrayList<HomeBlackBoxData>>().apply { value = ArrayList() }
    /**
     * True after a page-1 load and false after any later page.
     */
    val refreshDone = SingleLiveEvent<Boolean>()
    var pageNumber: Int = 1
    /**
     * Taken from the total of a templateCode 15 section, or 0 when it is missing.
     */
    var totalCount = 0
    /**
     * Holds the in-flight page requests so that a page-1 request can cancel them.
     */
    private val listDisposables = CompositeDisposable()

    fun requestList() {
        // Copied so the response handler uses the page that was actually requested, even if
        // pageNumber changes before the reply comes back.
        val requestPage = pageNumber
        if (requestPage == 1) {
            // Cancels pending requests, so a reply to an older page cannot append to a restarted
            // list.
            listDisposables.clear()
        }
        listDisposables.add(ApiService.getRetrofit().create(HomeApi::class.java)
            .getBlackBoxList(filterId = filterId.value, page = requestPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<HomeBlackBoxListResponse>>() {
                override fun onNext(response: BaseResponse<HomeBlackBoxListResponse>) {
                    ResultCodeManager.saveLoginInfo(appContext, response)
                    // 1페이지 요청이면 기존 items 비운다.
                    if (requestPage == 1) {
                        // The old rows are cleared only when the page-1 reply arrives, so they
                        // stay in place until then.
                        items.value?.clear()
                    }

                    val body = response.data

                    // templateCode 15: 리스트 섹션, 9: FOOTER 섹션
                    var isList = false
                    val newItems = arrayListOf<HomeBlackBoxData>()
                    body?.list?.let { list ->
                        if (list.isNotEmpty()) {
                            for (data in list) {
                                if (data.templateCode == 15) {
                                    // Each templateCode 15 section overwrites this value, so the
                                    // last one wins.
                                    totalCount = data.sectionData?.total ?: 0
                                    if (data.sectionData?.list?.isNotEmpty() == true) {
                                        data.sectionData?.list?.let { subList ->
                                            for (item in subList) {
                                                val homeBlackBoxData = HomeBlackBoxData()
                                                homeBlackBoxData.type = HomeBlackBoxViewType.ITEM
                                                homeBlackBoxData.data = item
                                                newItems.add(homeBlackBoxData)
                                                // Set only once at least one ITEM row is built, so
                                                // footer rows alone do not count as a list.
                                                isList = true
                                            }
                                        }
                                    }
                                } else if (data.templateCode == 9) {
                                    // A FOOTER row is added only when the section has footer data;
                                    // rows keep the order of the sections.
                                    data.sectionData?.footer?.let {
                                        val homeBlackBoxData = HomeBlackBoxData()
                                        homeBlackBoxData.type = HomeBlackBoxViewType.FOOTER
                                        homeBlackBoxData.footerData = it
                                        newItems.add(homeBlackBoxData)
                                    }
                                }
                            }
                        }
                    }

                    // For example, a page-1 reply with only a footer section yields [EMPTY,
                    // FOOTER], while an empty page 2 adds nothing but its footers.
                    if (requestPage == 1 && !isList) {
                        val homeBlackBoxData = HomeBlackBoxData()
                        homeBlackBoxData.type = HomeBlackBoxViewType.EMPTY
                        homeBlackBoxData.emptyTitle = appContext.getString(R.string.list_blackbox_empty_title)
                        // Index 0 puts the empty row ahead of any footer already collected.
                        newItems.add(0, homeBlackBoxData)
                    }

                    // addAll changes the list held by items without calling setValue, so observers
                    // of items are not notified here.
                    items.value?.addAll(newItems)
                    val isRefresh = requestPage == 1
                    refreshDone.postValue(isRefresh)
                }

                // On error, items and refreshDone are left as they were, so the current rows
                // remain.
                override fun onError(e: Throwable) = handleError(e)

                override fun onComplete() {
                }
            }))
    }

    override fun onCleared() {
        // Disposes any request still running once the view model is cleared.
        listDisposables.clear()
        super.onCleared()
    }
}
