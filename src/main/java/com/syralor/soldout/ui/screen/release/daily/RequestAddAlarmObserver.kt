/*
 * When an add-alarm call succeeds, marks the row's item as subscribed (favoriteMarkable 1) in
 * place, posts the server message as a toast (empty if absent), and posts pos to
 * changedItemPosition. Because the item is mutated rather than replaced, dailyItems is not
 * re-posted.
 */
package com.syralor.soldout.ui.screen.release.daily

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData

class RequestAddAlarmObserver(
    private val viewModel: ReleaseDailyViewModel,
    private val ri: ReleaseDailyItemData,
    private val pos: Int
) : BaseDisposableObserver<OneMsgResponse>(viewModel) {
    override fun onSuccess(apiResponse: OneMsgResponse?) {
        ri.itemData?.favoriteMarkable = 1
        viewModel.toastMessage.postValue(apiResponse?.msg ?: "")
        viewModel.changedItemPosition.postValue(pos)
    }
}
