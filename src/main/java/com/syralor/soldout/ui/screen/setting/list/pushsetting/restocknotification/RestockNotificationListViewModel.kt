/*
 * Loads restock notifications and deletes single size entries, keeping the loaded rows in items.
 * getList runs the fetch on the io scheduler and delivers the result to GetListObserver on the
 * main thread. That observer replaces items and then fires listLoadedEvent, so anyone watching the
 * event sees the new rows. deleteOption sends a delete request, and its DeleteOptionObserver edits
 * items in place and reports the outcome through deleteOptionEvent. The positions given to
 * deleteOption index into items, so getList must have filled the list first.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.restocknotification.RestockNotificationApi
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItem
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationItemUnit
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationListEmptyResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.syralor.soldout.domain.model.restocknotification.RestockNotificationListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent

@StabilityInferred(parameters = 0)
class RestockNotificationListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Mutable list that is replaced on each successful fetch and edited in place by deletions. The
     * indexes passed to deleteOption point into this list.
     */
    val items = arrayListOf<RestockNotificationItem>()
    /**
     * Carries the response's noData (the empty state), which may be posted as null when the response is null.
     */
    val list = MutableLiveData<RestockNotificationListEmptyResponse?>()
    val listLoadedEvent = SingleLiveEvent<Any>()
    /**
     * Carries (position, whether the whole item was removed, server message). For example, it
     * carries (2, true, msg) when the last unit of the row at position 2 was deleted.
     */
    val deleteOptionEvent = SingleLiveEvent<Triple<Int, Boolean, String?>>()

    inner class GetListObserver(viewModel: BaseViewModel) :
        BaseDisposableObserver<RestockNotificationListResponse>(viewModel) {
        override fun onSuccess(response: RestockNotificationListResponse?) {
            list.postValue(response?.noData)
            // Cleared before adding so that a reload never duplicates rows.
            items.clear()
            // Keeps only items whose notifications hold at least one unit with a non-null
            // productSizeOptionId. An item with units [null, 5] stays, and one with [null] or a
            // null list is dropped. A null response leaves items empty.
            items.addAll(response?.list?.filter {
                !it.notifications.isNullOrEmpty() && it.notifications?.firstOrNull { unit -> unit.productSizeOptionId != null } != null
            } ?: listOf())
            listLoadedEvent.refreshAsync()
        }
    }

    /**
     * position and unitIndex are captured when the request is made, and they are applied to items
     * as it stands when the response arrives.
     */
    inner class DeleteOptionObserver(
        viewModel: BaseViewModel,
        private val position: Int,
        private val unitIndex: Int
    ) :
        BaseDisposableObserver<OneMsgResponse>(viewModel) {
        override fun onSuccess(response: OneMsgResponse?) {
            var isRemoved = false
            try {
                // If position or unitIndex is out of range, the exception is caught below, nothing
                // is removed and isRemoved stays false. The event is still posted.
                items[position].notifications?.removeAt(unitIndex)
                try {
                    // 비어있는 리스트는 뷰에서 보여줄 필요가 없으므로 아이템을 삭제 처리
                    if (items[position].notifications.isNullOrEmpty()) {
                        items.removeAt(position)
                        isRemoved = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Posted on every successful response, whatever happened to the local list.
            deleteOptionEvent.postValue(Triple(position, isRemoved, response?.msg))
        }
    }

    /**
     * Java callers see this method as requestList.
     */
    @JvmName("requestList")
    fun getList() {
        addDisposable("getList", ApiService.getRetrofit().create(RestockNotificationApi::class.java).fetchRestockNotifications()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(GetListObserver(this)))
    }

    /** Deletes one size's alert ([unit], at [unitIndex] of the item at [position]). */
    fun deleteOption(position: Int, item: RestockNotificationItem, unitIndex: Int, unit: RestockNotificationItemUnit) {
        // The item id comes from the unit, then from the item, and otherwise 0. A missing unit id
        // is sent as 0.
        addDisposable("deleteOption", ApiService.getRetrofit().create(RestockNotificationApi::class.java)
            .deleteRestockNotification(unit.itemId ?: item.itemId ?: 0, unit.id ?: 0)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(DeleteOptionObserver(this, position, unitIndex)))
    }
}
