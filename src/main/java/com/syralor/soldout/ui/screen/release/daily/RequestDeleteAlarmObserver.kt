/*
 * When a remove-alarm call succeeds, marks the row's item as unsubscribed (favoriteMarkable 0) in
 * place, posts the server message as a toast (empty if absent), and posts pos to
 * changedItemPosition. dailyItems itself is left unchanged.
 */
package com.syralor.soldout.ui.screen.release.daily

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData

class RequestDeleteAlarmObserver(
    private val viewModel: ReleaseDailyViewModel,
    private val ri: ReleaseDailyItemData,
    private val pos: Int
) : BaseDisposableObserver<OneMsgResponse>(viewModel) {
    override fun onSuccess(apiResponse: OneMsgResponse?) {
        ri.itemData?.favoriteMarkable = 0
        viewModel.toastMessage.postValue(apiResponse?.msg ?: "")
        viewModel.changedItemPosition.postValue(pos)
    }
}
