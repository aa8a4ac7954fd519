/*
 * Holds the notification screen's state and starts its three network calls. Each call is
 * subscribed on io threads, and a dedicated observer writes the result back into this ViewModel's
 * LiveData fields. The observers mostly use postValue or add to the lists in place. The list
 * request is the only one kept in pendingRequest, so it can be cancelled. The page and totalCount
 * fields are shared with RequestNotificationListObserver, which reads page to decide whether a
 * response is a fresh first page.
 */
package com.syralor.soldout.ui.screen.notification.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.SettingApi
import com.syralor.soldout.data.api.common.MyPageApi
import com.syralor.soldout.domain.body.common.PushChangeSettingBody
import com.syralor.soldout.domain.body.common.PushChangeSettingItem
import com.syralor.soldout.domain.model.common.NotificationItem
import com.syralor.soldout.domain.model.common.NotificationTypeItem
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.utils.ListScrollEvent
import com.syralor.soldout.utils.ListScrollStatus
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Sent as the first argument of getNotifications, or 0 when unset. The list observer also
     * compares it with the first type's id.
     */
    val lastAlarmId = MutableLiveData<Int>()
    val notificationTypes = MutableLiveData<ArrayList<NotificationTypeItem>>()
    /**
     * Both lists start empty and are changed in place by the list observer rather than replaced.
     * The observer reports a finished page through firstPageLoaded.
     */
    val notificationItems = MutableLiveData<ArrayList<NotificationItem>>()
    val listScrollEvent = MutableLiveData<ListScrollEvent>()
    val headerBanner = MutableLiveData<String?>()
    val progressVisible = MutableLiveData<Boolean>()
    val pushMarketingVisible = MutableLiveData<Boolean>()

    /**
     * One-shot signals, as opposed to the state-holding LiveData fields above.
     */
    val lastAlarmLoaded = SingleLiveEvent<Unit>()
    val initialLoadDone = SingleLiveEvent<Unit>()
    val firstPageLoaded = SingleLiveEvent<Boolean>()
    val scrollEvent = SingleLiveEvent<Unit>()
    val pushMessage = SingleLiveEvent<String>()

    /**
     * Only the list request is tracked here. The last-alarm and push requests are never disposed
     * by this class.
     */
    private var pendingRequest: RequestNotificationListObserver? = null
    /**
     * 1-based page sent with each list request. The value 1 makes the observer clear and refill
     * the items, and a failed request steps it back by one, never below 1.
     */
    var page: Int = 1
    /**
     * Total taken from the latest successful list response, or 0 when it is missing.
     */
    var totalCount: Int = 0

    init {
        page = 1
        notificationTypes.value = ArrayList()
        notificationItems.value = ArrayList()
    }

    fun requestNotificationList() {
        // Cancels any list request still in flight, so an older page cannot append its items after
        // a newer one.
        pendingRequest?.dispose()
        val observer = RequestNotificationListObserver(this)
        ApiService.getRetrofit().create(SettingApi::class.java)
            .getNotifications(lastAlarmId.value ?: 0, page)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(observer)
        pendingRequest = observer
    }

    /**
     * Reads the newest alarm number; RequestLastAlarmObserver stores it and fires lastAlarmLoaded,
     * on failure too, so the list request follows either way.
     */
    fun requestLastAlarm() {
        ApiService.getRetrofit().create(MyPageApi::class.java)
            .getLastAlarmId()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestLastAlarmObserver(this))
    }

    /**
     * Agrees to marketing pushes from the banner over the list; RequestPushObserver records the
     * agreement, hides the banner and posts the server's message.
     */
    fun requestPush() {
        val body = PushChangeSettingBody(
            null,
            arrayListOf(PushChangeSettingItem("accept_marketing_msg", 1))
        )
        ApiService.getRetrofit().create(SettingApi::class.java)
            .changePushSettings(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(RequestPushObserver(this))
    }

    /**
     * progressVisible is always posted as the inverse of the banner flag. For example, (false,
     * true) posts progress true at once and hides the banner 500 ms later, while any other
     * combination posts the banner value immediately.
     */
    fun setPushMarketingVisibility(isVisible: Boolean, withDelay: Boolean) {
        progressVisible.postValue(!isVisible)
        if (!isVisible && withDelay) {
            // Because this runs in viewModelScope, clearing the ViewModel cancels the pending
            // delayed post.
            viewModelScope.launch(Dispatchers.Default) {
                delay(500)
                pushMarketingVisible.postValue(isVisible)
            }
        } else {
            pushMarketingVisible.postValue(isVisible)
        }
    }

    fun updateListScrollEvent(status: ListScrollStatus, isTopArrived: Boolean) {
        // Only a change in status or isTopArrived replaces the event and fires scrollEvent.
        // Repeating the same pair returns early, so each transition is reported once.
        if (status != listScrollEvent.value?.status || isTopArrived != listScrollEvent.value?.isTopArrived) {
            // setValue is used here, so this method must be called on the main thread.
            listScrollEvent.value =
                ListScrollEvent(status, isTopArrived)
        } else {
            return
        }
        scrollEvent.refreshAsync()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a list response from reaching a ViewModel that has already been cleared.
        pendingRequest?.dispose()
        pendingRequest = null
    }
}
