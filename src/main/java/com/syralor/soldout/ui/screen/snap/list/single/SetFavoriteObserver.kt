/*
 * Handles the reply to adding a snap to favorites: success triggers favoriteChanged, while failure
 * or error calls voteNo.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.ui.base.BaseDisposableObserver

class SetFavoriteObserver(private val snapViewModel: SnapSingleViewModel) : BaseDisposableObserver<Any?>(snapViewModel) {
    override fun onSuccess(result: Any?) {
        snapViewModel.favoriteChanged.refreshAsync()
    }

    /**
     * voteNo subtracts one from the loaded favorite count, floored at 0, and marks the item N.
     */
    override fun onFailure() {
        SnapSingleViewModel.voteNo(snapViewModel)
    }

    override fun onError(e: Throwable) {
        SnapSingleViewModel.voteNo(snapViewModel)
        super.onError(e)
    }
}
