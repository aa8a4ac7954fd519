/*
 * Fetches one page of the selected tab's drop list and turns it into typed rows. DROPSTORE entries
 * whose isDropStoreDisplay is 1 become HomeGnbDropItemData, and a FOOTER section becomes
 * HomeGnbDropFooterData. A first page is built from scratch, with a HomeGnbDropEmptyData row put
 * first when no entry qualifies. Later pages are appended to the same list. Callers set page and
 * selectedTabId before calling requestList, and onCleared disposes every pending request.
 */
package com.syralor.soldout.ui.screen.main.home.drop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.R
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.HomeApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.home.HomeGnbDropListResponse
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropEmptyData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropFooterData
import com.syralor.soldout.ui.screen.main.home.drop.data.HomeGnbDropItemData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class HomeGnbDropViewModel(application: Application) : BaseViewModel(application) {
    val tabsLiveData = MutableLiveData<String>()
    val selectedTabId = MutableLiveData<Int>()

    val loadingState = MutableLiveData<Int>()
    val items = MutableLiveData<ArrayList<HomeGnbDropData>>()
    val completeEvent = SingleLiveEvent<Any>()

    /**
     * Decides both whether requestList cancels earlier requests and whether onNext clears items.
     * The value is the one at that moment, not when the request was sent.
     */
    var page = 1
    /**
     * Set to the DROPSTORE section's total, or 0 when it is missing. The last DROPSTORE section in
     * a response decides the value.
     */
    var sectionId = 0

    private val disposables = CompositeDisposable()

    init {
        // The clear and addAll calls below act on this list through items.value?., so without it
        // they would do nothing.
        items.value = ArrayList()
    }

    fun requestList() {
        // A first page cancels a later page still in flight, so that page cannot replace it.
        if (page == 1) disposables.clear()
        disposables.add(ApiService.getRetrofit().create(HomeApi::class.java)
            .getGnbDropList(selectedTabId.value, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<HomeGnbDropListResponse>>() {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // A failed request leaves items as it was and fires no completeEvent.
                    handleError(e)
                }

                override fun onNext(response: BaseResponse<HomeGnbDropListResponse>) {
                    // The response is passed to saveLoginInfo before its list is read.
                    ResultCodeManager.saveLoginInfo(appContext, response)

                    if (page == 1) {
                        // The old rows are dropped only here, in the response, so the screen keeps
                        // showing them until the first page arrives.
                        items.value?.clear()
                    }

                    val displayItems = ArrayList<HomeGnbDropData>()
                    // Becomes true only when a shown DROPSTORE entry is added. Footers do not set
                    // it.
                    var hasItem = false
                    response.data?.list?.let {
                        if (it.isNotEmpty()) {
                            for (rtpData in it) {
                                if (HomeCode.fromValue(rtpData.homeCode) == HomeCode.DROPSTORE) {
                                    sectionId = rtpData.sectionData?.total ?: 0
                                    val list = rtpData.sectionData?.list
                                    if (list.isNullOrEmpty().not()) {
                                        // For example, entries flagged 1, 0, 1 give two item rows.
                                        // If every entry is 0, no row is added, hasItem stays
                                        // false, and page 1 shows the empty row.
                                        rtpData.sectionData?.list?.filter { data ->
                                            data.isDropStoreDisplay == 1
                                        }?.let { validList ->
                                            if (validList.isNotEmpty()) {
                                                validList.forEach { sectionData ->
                                                    val data = HomeGnbDropItemData(1)
                                                    data.data = sectionData
                                                    displayItems.add(data)
                                                    hasItem = true
                                                }
                                            }
                                        }
                                    }
                                } else if (HomeCode.fromValue(rtpData.homeCode) == HomeCode.FOOTER) {
                                    // A FOOTER section without a footer object adds no row.
                                    rtpData.sectionData?.footer?.let {
                                        val data = HomeGnbDropFooterData(2)
                                        data.data = it
                                        displayItems.add(data)
                                    }
                                }
                            }
                        }
                    }

                    // Only the first page gets an empty row. A later page with nothing to show
                    // appends nothing.
                    if (page == 1 && !hasItem) {
                        val data = HomeGnbDropEmptyData(3)
                        data.emptyTitle = null
                        data.emptyTitle = appContext.getString(R.string.empty_msg_folder)
                        // Inserting at 0 keeps the empty row ahead of a footer collected from the
                        // same response.
                        displayItems.add(0, data)
                    }

                    // items is modified in place, so LiveData observers of items are not notified
                    // by this call.
                    items.value?.addAll(displayItems)

                    // The event carries no value saying which page finished, so an observer that
                    // needs to know reads page instead.
                    completeEvent.refreshAsync()
                }

            }))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
