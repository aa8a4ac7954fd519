/*
 * Handles the reply to removing a favorite. Success posts the row's snap-only position on
 * favoriteEvent. An error or failure calls applyFavoriteYes, which marks the row favorite again
 * and adds one to its count.
 */
package com.syralor.soldout.ui.screen.snap.list

import com.syralor.soldout.ui.base.BaseDisposableObserver

class FavoriteOffObserver(private val sharedViewModel: SnapListSharedViewModel, private val position: Int) : BaseDisposableObserver<Any?>(sharedViewModel) {
    override fun onSuccess(response: Any?) {
        sharedViewModel.favoriteEvent.postValue(position)
    }

    override fun onError(e: Throwable) {
        SnapListSharedViewModel.applyFavoriteYes(sharedViewModel, position)
        super.onError(e)
    }

    override fun onFailure() {
        SnapListSharedViewModel.applyFavoriteYes(sharedViewModel, position)
    }
}
