/*
 * Holds the release screen's LiveData and page-selection state, and starts the init request whose
 * result ReleaseRequestObserver posts into hotIssues and dateList.
 */
package com.syralor.soldout.ui.screen.release

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ReleaseApi
import com.syralor.soldout.domain.model.common.ReleaseDate
import com.syralor.soldout.domain.model.common.ReleaseHotIssue
import com.syralor.soldout.utils.ListScrollEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

class ReleaseViewModel(application: Application) : BaseViewModel(application) {

    val hotIssues = MutableLiveData<ArrayList<ReleaseHotIssue>?>()
    val dateList = MutableLiveData<ArrayList<ReleaseDate>>()
    val isLoading = MutableLiveData(true)
    val loadError = MutableLiveData<ListScrollEvent?>()
    val emptyState = MutableLiveData<Boolean>()

    val nextDateEvent = SingleLiveEvent<Unit>()

    /**
     * -1 means there is no preferred page. ReleaseActivityObserver sets it to today's tab and
     * reuses it only while it is inside the current page count.
     */
    var selectedDateIndex = -1
    var tabsInitialized = false

    /** 발매 상품: the hot issues and the release dates (ReleaseRequestObserver). */
    fun requestRelease() {
        val observer = ReleaseRequestObserver(this)
        // The call runs on the IO scheduler and reports on the main thread. The observer is then
        // handed to the base view model under the key "requestRelease".
        ApiService.getRetrofit().create(ReleaseApi::class.java).getReleaseInit()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        addDisposable("requestRelease", observer)
    }
}
