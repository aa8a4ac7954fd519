/*
 * Handles the result of clearing all recently viewed products by resetting the view model to an
 * empty first page with paging turned back on, so a later fetch starts over. The deleting flag is
 * cleared on success, error and failure alike.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems

import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.ListScrollStatus

class FavoriteRecentItemsDeleteAllProductsObserver(val viewModel: FavoriteRecentItemsViewModel) :
    BaseDisposableObserver<OneMsgResponse?>(viewModel) {
    override fun onSuccess(data: OneMsgResponse?) {
        viewModel.mutableTotalCount.value = 0
        // Page 1 makes the next fetchList empty the list before adding results instead of
        // appending to it.
        viewModel.page = 1
        viewModel.mutableItems.value = emptyList()
        viewModel.mutableHasMore.value = true
        viewModel.mutableScrollStatus.value = ListScrollStatus.NONE
        viewModel.mutableDeleting.value = false
        viewModel.mutableMessage.value = data?.msg
        // 전체 삭제 완료를 알린다.
        viewModel.deleteCompleted.refreshAsync()
    }

    override fun onError(e: Throwable) {
        viewModel.mutableDeleting.value = false
        super.onError(e)
    }

    override fun onFailure() {
        viewModel.mutableDeleting.value = false
    }
}
