/*
 * Fetches one page of the selected tab's list through Retrofit and RxJava, turns each DROPSTORE
 * section entry into an ITEM row and each FOOTER section into a FOOTER row, and appends those rows
 * to the items list. Callers set page and selectedTabId before calling requestList. Page 1 starts
 * over: pending requests are dropped, the list is emptied, and an EMPTY row is added if no entries
 * arrive. All requests share one CompositeDisposable, which is disposed in onCleared.
 */
package com.syralor.soldout.ui.screen.main.home.blackbox

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeGnbBlackboxListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxData
import com.syralor.soldout.ui.screen.main.home.blackbox.data.HomeGnbBlackboxViewType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class HomeGnbBlackboxViewModel(application: Application) : BaseViewModel(application) {
    val tabsLiveData = MutableLiveData<String>()
    val selectedTabId = MutableLiveData<Int>()

    val loadingState = MutableLiveData<Int>()
    val items = MutableLiveData<ArrayList<HomeGnbBlackboxData>>()
    val completeEvent = SingleLiveEvent<Boolean>()

    /**
     * Page 1 means a reset. Any other value appends to what is already in items.
     */
    var page = 1
    /**
     * Overwritten with the DROPSTORE section's total on each response, or 0 when sectionData or
     * total is null. If several DROPSTORE sections arrive, the last one wins.
     */
    var sectionId = 0

    private val disposables = CompositeDisposable()

    init {
        // Starting with an empty list matters because the later clear and addAll go through
        // items.value?. and would be skipped silently on null.
        items.value = ArrayList()
    }

    fun requestList() {
        // A first page cancels a later page still in flight, so that page cannot replace it.
        if (page == 1) disposables.clear()
        // selectedTabId.value is passed as it is, so the request goes out with null if no tab has
        // been chosen yet.
        disposables.add(ApiService.getRetrofit().create(HomeApi::class.java)
            .getGnbBlackboxList(selectedTabId.value, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<HomeGnbBlackboxListResponse>>() {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // On error the list is left untouched and completeEvent is not emitted.
                    handleError(e)
                }

                override fun onNext(response: BaseResponse<HomeGnbBlackboxListResponse>) {
                    // Every response goes to saveLoginInfo before any of its data is read.
                    ResultCodeManager.saveLoginInfo(appContext, response)

                    // page is read when the response arrives, not when the request was sent.
                    if (page == 1) {
                        items.value?.clear()
                    }

                    // Rows are collected here first so they can be added to items in a single
                    // addAll.
                    val displayItems = ArrayList<HomeGnbBlackboxData>()
                    // Only DROPSTORE entries set this flag. A footer alone still counts as an
                    // empty result.
                    var hasItem = false
                    response.data?.list?.let {
                        if (it.isNotEmpty()) {
                            for (rtpData in it) {
                                // Home codes other than DROPSTORE and FOOTER add no rows.
                                if (HomeCode.fromValue(rtpData.homeCode) == HomeCode.DROPSTORE) {
                                    sectionId = rtpData.sectionData?.total ?: 0
                                    val list =  rtpData.sectionData?.list
                                    if (list.isNullOrEmpty().not()) {
                                        rtpData.sectionData?.list?.forEach { sectionData ->
                                            val data = HomeGnbBlackboxData()
                                            data.type = HomeGnbBlackboxViewType.ITEM
                                            data.data = sectionData
                                            displayItems.add(data)
                                            hasItem = true
                                        }
                                    }
                                } else if (HomeCode.fromValue(rtpData.homeCode) == HomeCode.FOOTER) {
                                    rtpData.sectionData?.footer?.let { footer ->
                                        val data = HomeGnbBlackboxData()
                                        data.type = HomeGnbBlackboxViewType.FOOTER
                                        data.footerData = footer
                                        displayItems.add(data)
                                    }
                                }
                            }
                        }
                    }

                    // For example, a first page that holds only a footer becomes [EMPTY, FOOTER].
                    // An empty second page adds nothing.
                    if (page == 1 && !hasItem) {
                        val data = HomeGnbBlackboxData()
                        data.type = HomeGnbBlackboxViewType.EMPTY
                        data.emptyTitle = appContext.getString(R.string.empty_msg_folder)
                        // Index 0 puts the empty row ahead of any footer already collected.
                        displayItems.add(0, data)
                    }

                    // The list is changed in place, so observers of items get no new value from
                    // this line. completeEvent is the only notification sent here.
                    items.value?.addAll(displayItems)

                    // true tells the observer that the list was rebuilt from page 1, and false
                    // that rows were appended.
                    completeEvent.postValue(page == 1)
                }

            }))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
