/*
 * Applies one page of the notification list to NotificationListViewModel. On success it records
 * the total, and for page 1 it also refreshes the banner, empties the items, fills the types once,
 * turns off the badge flag and may advance the read marker. Items from every page are then
 * appended, and firstPageLoaded reports whether the page was the first. On failure only the page
 * number is rolled back.
 */
package com.syralor.soldout.ui.screen.notification.list

import com.syralor.soldout.domain.model.common.NotificationListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.PreferenceUtils
import com.syralor.soldout.utils.UserInfoManager

class RequestNotificationListObserver(private val viewModel: NotificationListViewModel) :
    BaseDisposableObserver<NotificationListResponse>(viewModel) {

    override fun onFailure() {
        // For example, page 3 becomes 2, and page 1 or anything lower becomes 1.
        viewModel.page = if (viewModel.page > 1) viewModel.page - 1 else 1
    }

    override fun onSuccess(responseData: NotificationListResponse?) {
        viewModel.totalCount = responseData?.total ?: 0
        if (viewModel.page == 1) {
            viewModel.headerBanner.postValue(responseData?.pushMarketingText)
            viewModel.setPushMarketingVisibility(!UserInfoManager.isPushAgreed, false)
        }
        if (viewModel.page == 1) {
            viewModel.notificationItems.value?.clear()
            // Types are filled only while none are held, so later first-page reloads keep the
            // first set. A response without types leaves the list empty, which lets
            // initialLoadDone fire again on the next first page.
            if (viewModel.notificationTypes.value.isNullOrEmpty()) {
                viewModel.notificationTypes.value?.addAll(
                    responseData?.types?.let {
                        ArrayList(it)
                    }
                        ?: ArrayList()
                )
                viewModel.initialLoadDone.refreshAsync()
            }
            PreferenceUtils.putBooleanPreference(
                viewModel.appContext,
                "IS_NOTIFICATION_BADGE_ENABLED",
                false
            )
            // Saves the first item's notifyId as read only when lastAlarmId equals the first
            // type's id and the page has at least one item. Each side falls back to 0, so an unset
            // id with a missing type still matches.
            if ((viewModel.lastAlarmId.value ?: 0) == (responseData?.types?.firstOrNull()?.id ?: 0) && responseData?.list?.firstOrNull() != null) {
                responseData.list?.firstOrNull()?.notifyId?.let {
                    PreferenceUtils.putIntPreference(
                        viewModel.appContext,
                        "LAST_READ_ALARM_NO",
                        it
                    )
                }
            }
        }
        // Runs for every page, after the page-1 clear. A null list adds nothing.
        viewModel.notificationItems.value?.addAll(
            responseData?.list?.let {
                ArrayList(it)
            }
                ?: ArrayList()
        )
        viewModel.firstPageLoaded.postValue(viewModel.page == 1)
    }
}
