/*
 * Drives the point history screen. requestPointList fetches one page of history for the selected
 * filter key and the current page, then publishes the total, the balance label and a list of
 * display rows through LiveData. requestExtraInfo loads the filter options and notices, selects
 * the first filter when none is chosen, and then fires loadCompleteEvent. Both requests run on the
 * io scheduler and deliver on the main thread, and both subscriptions go into one
 * CompositeDisposable that onCleared clears. The view model never advances page itself; only
 * onError changes it, stepping it back.
 */
package com.syralor.soldout.ui.screen.point

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.PointApi
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.FilterResponse
import com.syralor.soldout.domain.model.common.PointExtraInfoResponse
import com.syralor.soldout.domain.model.common.PointListResponse
import com.syralor.soldout.domain.model.common.PointNotice
import com.syralor.soldout.ui.base.AppBarState
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.ScrollStatus
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.point.data.PointBaseData
import com.syralor.soldout.ui.screen.point.data.PointContentData
import com.syralor.soldout.ui.screen.point.data.PointEmptyData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * 포인트 목록 화면 뷰모델
 */
class PointListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must be assigned from outside before any read, because this class never sets it.
     */
    lateinit var appBarState: AppBarState
    var scrollStatus: ScrollStatus = ScrollStatus.NONE
    val selectedFilter = MutableLiveData<FilterResponse?>()
    @JvmField val pointLabel = MutableLiveData<String>()
    val pointItems = MutableLiveData<ArrayList<PointBaseData>>()
    val pointCount = MutableLiveData<Int>()
    /**
     * Page 1 is special: it is the only page that refreshes the balance label and the only one
     * that can produce the empty-state row.
     */
    var page = 1
    val extraInfoList = MutableLiveData<ArrayList<FilterResponse>>()
    val noticeList = MutableLiveData<ArrayList<PointNotice>>()
    val loadCompleteEvent = SingleLiveEvent<Any>()
    val loadingState = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    init {
        // Gives the label and the count zero values before the first response arrives.
        pointLabel.value = "0P"
        pointCount.value = 0
    }

    /** 포인트 적립/사용 목록 요청 */
    fun requestPointList() {
        // selectedFilter is normally filled by RequestExtraInfoObserver, so a call made after
        // requestExtraInfo has finished sends that filter's key.
        disposables.add(ApiService.getRetrofit().create(PointApi::class.java)
            .getPointHistory(selectedFilter.value?.key ?: "", page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<BaseResponse<PointListResponse>>() {
                override fun onComplete() {}

                override fun onNext(baseResponse: BaseResponse<PointListResponse>) {
                    ResultCodeManager.saveLoginInfo(appContext, baseResponse)

                    val pointList = baseResponse.data
                    // Uses the server's total rather than the size of this page, and falls back to
                    // 0 when data is null.
                    pointCount.value = pointList?.total ?: 0

                    // Later pages leave the balance label alone, so scrolling never replaces it.
                    if (page == 1) {
                        pointLabel.value = baseResponse.data?.point ?: "0P"
                    }

                    // Each history entry becomes a PointContentData with position 1; the
                    // empty-state row uses 2, which keeps the two kinds apart.
                    val resultList = ArrayList<PointBaseData>()
                    if (pointList != null) {
                        val list = pointList.list
                        if (!list.isNullOrEmpty()) {
                            list.forEach {
                                PointContentData().apply {
                                    position = 1
                                    item = it
                                    resultList += this
                                }
                            }
                        }
                        // The placeholder appears only on an empty first page; an empty page 3,
                        // for example, posts an empty list.
                        if (page == 1 && pointList.list.isNullOrEmpty()) {
                            PointEmptyData().apply {
                                position = 2
                                resultList += this
                            }
                        }
                    }
                    // Replaces the value with this page's rows alone instead of accumulating
                    // pages; when data is null, the posted list is empty.
                    pointItems.value = resultList
                }

                override fun onError(e: Throwable) {
                    // Steps page back by one but never below 1: a failed page 3 leaves 2, and a
                    // failed page 1 stays 1.
                    page = if (page > 1) page - 1 else 1
                    handleError(e)
                }
            }))
    }

    /** 포인트 적립/사용 구분과 포인트 고지사항 목록 요청 */
    fun requestExtraInfo() {
        disposables.add(ApiService.getRetrofit().create(PointApi::class.java)
            .getPointInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RequestExtraInfoObserver(this)))
    }

    /**
     * Clearing disposes any request still in flight, so its callbacks no longer update LiveData
     * after the view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** 포인트 적립/사용 구분과 포인트 고지사항 목록 요청 결과 처리 */
    class RequestExtraInfoObserver(private val viewModel: PointListViewModel) : DisposableObserver<BaseResponse<PointExtraInfoResponse>>() {
        override fun onComplete() {}

        override fun onNext(baseResponse: BaseResponse<PointExtraInfoResponse>) {
            ResultCodeManager.saveLoginInfo(viewModel.appContext, baseResponse)
            baseResponse.data.apply {
                viewModel.extraInfoList.value = this?.filter_list ?: arrayListOf()
                // Sets a default only when nothing is selected yet, so an existing selection
                // survives a reload.
                if (viewModel.selectedFilter.value == null && !this?.filter_list.isNullOrEmpty()) {
                    viewModel.selectedFilter.value = this?.filter_list?.first()
                }
                viewModel.noticeList.value = this?.point_notice ?: arrayListOf()
            }
            // Fires after the filters, the selection and the notices have all been set, so
            // observers of the event can read the new values.
            viewModel.loadCompleteEvent.refreshAsync()
        }

        /**
         * On failure none of the lists change and loadCompleteEvent is not fired.
         */
        override fun onError(e: Throwable) {
            viewModel.handleError(e)
        }
    }
}
