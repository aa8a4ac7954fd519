/*
 * Loads report list items and submits a report through the ReportApi Retrofit service. Each
 * request runs on the io scheduler and is delivered on the main thread to its own observer class.
 * It is registered with addDisposable under a key named after its method. The observers turn the
 * responses into reportListEvent and reportEvent.
 */
package com.syralor.soldout.ui.screen.report

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ReportApi
import com.syralor.soldout.domain.body.common.ReportBody
import com.syralor.soldout.domain.model.common.ReportListItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportListViewModel(application: Application) : BaseViewModel(application) {
    val reportListEvent = SingleLiveEvent<java.util.ArrayList<ReportListItem>>()
    val reportEvent = SingleLiveEvent<Pair<Int, String?>>()

    /**
     * This is a getter, so every read creates a new service from ApiService.getRetrofit().
     */
    private val api: ReportApi get() = ApiService.getRetrofit().create(ReportApi::class.java)

    fun requestReportList(uri: String, type: String?) {
        addDisposable("requestReportList", api.getReportList(uri, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(ReportListViewModelRequestReportListObserver(this)))
    }

    fun requestReport(uri: String, body: ReportBody?) {
        addDisposable("requestReport", api.postReport(uri, body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(ReportListViewModelRequestReportObserver(this)))
    }
}
