/*
 * Handles the reply to removing a snap from favorites: success triggers favoriteChanged, while
 * failure or error calls voteYes.
 */
package com.syralor.soldout.ui.screen.snap.list.single

import com.syralor.soldout.ui.base.BaseDisposableObserver

class DeleteFavoriteObserver(private val snapViewModel: SnapSingleViewModel) : BaseDisposableObserver<Any?>(snapViewModel) {
    override fun onSuccess(result: Any?) {
        snapViewModel.favoriteChanged.refreshAsync()
    }

    /**
     * voteYes adds one to the loaded favorite count and marks the item Y.
     */
    override fun onFailure() {
        SnapSingleViewModel.voteYes(snapViewModel)
    }

    override fun onError(e: Throwable) {
        SnapSingleViewModel.voteYes(snapViewModel)
        super.onError(e)
    }
}
