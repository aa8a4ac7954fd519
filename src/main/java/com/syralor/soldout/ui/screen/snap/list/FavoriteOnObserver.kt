/*
 * Handles the reply to adding a favorite. Success posts the row's snap-only position on
 * favoriteEvent. An error or failure calls applyFavoriteNo, which marks the row not favorite and
 * takes one from its count.
 */
package com.syralor.soldout.ui.screen.snap.list

import com.syralor.soldout.ui.base.BaseDisposableObserver

class FavoriteOnObserver(private val sharedViewModel: SnapListSharedViewModel, private val position: Int) : BaseDisposableObserver<Any?>(sharedViewModel) {
    override fun onSuccess(response: Any?) {
        sharedViewModel.favoriteEvent.postValue(position)
    }

    override fun onError(e: Throwable) {
        SnapListSharedViewModel.applyFavoriteNo(sharedViewModel, position)
        super.onError(e)
    }

    override fun onFailure() {
        SnapListSharedViewModel.applyFavoriteNo(sharedViewModel, position)
    }
}
