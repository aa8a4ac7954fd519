/*
 * Builds the adapter's row list from a release date response and posts it to dailyItems. It adds
 * one ReleaseDailyItemData per releaseInfo entry, in order, then a footer row when isLastPage is
 * false. A null response or null releaseInfo yields an empty list, or just the footer.
 */
package com.syralor.soldout.ui.screen.release.daily

import com.syralor.soldout.domain.model.common.ReleaseDateListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyBaseData
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyFooterData
import com.syralor.soldout.ui.screen.release.daily.data.ReleaseDailyItemData

class RequestDailyReleaseObserver(private val viewModel: ReleaseDailyViewModel) :
    BaseDisposableObserver<ReleaseDateListResponse>(viewModel) {

    override fun onSuccess(apiResponse: ReleaseDateListResponse?) {
        viewModel.dailyItems.postValue(
            arrayListOf<ReleaseDailyBaseData>().apply {
                apiResponse?.releaseInfo?.forEach {
                    add(ReleaseDailyItemData(itemData = it))
                }
                // isLastPage is read when the response arrives, not when the request was made.
                if (!viewModel.isLastPage) {
                    add(ReleaseDailyFooterData())
                }
            }
        )
    }
}
