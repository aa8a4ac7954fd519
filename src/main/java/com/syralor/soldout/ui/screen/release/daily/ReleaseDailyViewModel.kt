/*
 * Holds the daily release list state and starts the three network calls that feed it. Each request
 * subscribes on the IO scheduler, delivers on the main thread, and registers its observer with
 * addDisposable under a fixed key. The observer classes write their results back into dailyItems,
 * toastMessage and changedItemPosition for the UI to observe.
 */
package com.syralor.soldout.ui.screen.release.daily

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ReleaseApi
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyBaseData
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData
import com.syralor.soldout.utils.ListScrollStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReleaseDailyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Replaced as a whole by RequestDailyReleaseObserver with item rows plus an optional footer
     * row.
     */
    val dailyItems = MutableLiveData<MutableList<ReleaseDailyBaseData>>()
    val toastMessage = SingleLiveEvent<String>()
    val changedItemPosition = SingleLiveEvent<Int>()

    /**
     * Sent as-is to getReleaseDateList, so the default empty cursor is what the first request
     * uses.
     */
    var pagingCursor = ""
    /**
     * Starts true, so no footer row is appended unless something sets it to false before a
     * response arrives.
     */
    var isLastPage = true
    var scrollStatus = ListScrollStatus.NONE

    /**
     * A getter rather than a stored value, so each access asks Retrofit to create a new ReleaseApi
     * proxy.
     */
    private val releaseApi get() = ApiService.getRetrofit().create(ReleaseApi::class.java)

    /** 발매 캘린더: the releases of this page's date (pagingCursor). */
    fun requestDailyRelease() {
        // The same observer is both the subscriber and the disposable handed to addDisposable, so
        // disposing it under this key ends the subscription.
        val observer = RequestDailyReleaseObserver(this)
        releaseApi.getReleaseDateList(pagingCursor)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        addDisposable("requestDailyRelease", observer)
    }

    /** 발매 알림 구독 of the row at itemPosition. */
    fun requestAddAlarm(itemPosition: Int, data: ReleaseDailyItemData) {
        val observer = RequestAddAlarmObserver(this, data, itemPosition)
        // When itemData is null, the request is still sent, with item id 0.
        releaseApi.addSubscribe(data.itemData?.item_id ?: 0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        addDisposable("requestAddAlarm", observer)
    }

    /** 발매 알림 해제 of the row at itemPosition. */
    fun requestDeleteAlarm(itemPosition: Int, data: ReleaseDailyItemData) {
        val observer = RequestDeleteAlarmObserver(this, data, itemPosition)
        releaseApi.removeSubscribe(data.itemData?.item_id ?: 0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        addDisposable("requestDeleteAlarm", observer)
    }
}
