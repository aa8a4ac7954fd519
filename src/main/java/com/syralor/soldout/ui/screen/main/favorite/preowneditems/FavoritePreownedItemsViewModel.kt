/*
 * Loads the paged list of favorited used products and deletes single favorites, keeping the rows
 * in items for the screen to show. requestList builds a request from currentPage, the selected
 * sort and, when paging, the last product row. RequestListObserver then rebuilds or extends items,
 * puts sortData at the head and signals listUpdatedEvent. requestDelete sends the removal, and
 * RequestDeleteObserver drops the matching row, lowers totalCount and posts a broadcast. Both
 * requests are observed on the io scheduler, so items changes off the main thread and events are
 * posted asynchronously.
 */
package com.syralor.soldout.ui.screen.main.favorite.preowneditems

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.model.favorite.FavoritePreownedListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteBaseData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteListMode
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.utils.FavoriteUpdateManager
import io.reactivex.schedulers.Schedulers

/**
 * 찜 리스트 중고 테이블 뷰모델
 */
class FavoritePreownedItemsViewModel(application: Application) : BaseViewModel(application) {

    var lastRequestKey: String? = null
    var currentPage: Int = 1
    val items: MutableList<FavoriteBaseData> = mutableListOf()
    var mode: FavoriteListMode = FavoriteListMode.ALL

    var sortData = FavoriteSortData()
    var totalCount: Int = 0
    var lastRequestCursor: String? = null
    val listUpdatedEvent = SingleLiveEvent<Unit>()
    val broadcastEvent = SingleLiveEvent<FavoriteUpdateManager.FavoriteBroadcastData>()

    /** Requests [currentPage] in the selected sort; a paging request sends the last row as the cursor. */
    fun requestList(mode: FavoriteListMode) {
        // Rows that are not products, such as the sort header, are skipped, so the cursor is the
        // last real product; outside PAGING no id or price cursor is sent.
        val last = if (mode == FavoriteListMode.PAGING) items.lastOrNull { it is FavoritePreownedItemData } as? FavoritePreownedItemData else null
        // The sort key falls back to "updatedAt" when selectedSort does not index an existing sort
        // item.
        ApiService.getRetrofit().create(FavoriteApi::class.java).getPreownedFavorites(
            currentPage,
            sortData.sortItems.getOrNull(sortData.selectedSort)?.sortKey ?: "updatedAt",
            last?.data?.id,
            last?.data?.price
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(RequestListObserver(this, mode))
    }

    /** Removes the favorite on used listing [itemId] shown at [position]. */
    fun requestDelete(position: Int, itemId: Int) {
        ApiService.getRetrofit().create(FavoriteApi::class.java).deletePreownedFavorite(itemId)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(RequestDeleteObserver(this, position))
    }

    class RequestListObserver(
        private val viewModel: FavoritePreownedItemsViewModel,
        private val mode: FavoriteListMode
    ): BaseDisposableObserver<FavoritePreownedListResponse>(viewModel) {

        override fun onSuccess(response: FavoritePreownedListResponse?) {
            response ?: return
            with(viewModel) {
                // Every mode except PAGING replaces the loaded rows, while PAGING appends the new
                // page to them.
                if (mode != FavoriteListMode.PAGING) {
                    items.clear()
                }
                response.list?.map { FavoritePreownedItemData(it) }?.let {
                    items.addAll(it)
                }

                // The header is added only when there is at least one row and index 0 is not
                // already a header, so an empty result shows no header and appended pages never
                // add a second one.
                if (items.isNotEmpty()) {
                    val firstItem = items.firstOrNull()
                    if(firstItem?.viewType != 1) {
                        items.add(0, sortData)
                    }
                }
                // The page number and total are taken from the response and override whatever
                // value the caller set.
                currentPage = response.page
                totalCount = response.total
                listUpdatedEvent.refreshAsync()
            }
        }

        override fun onFailure() {
            with(viewModel) {
                // Steps currentPage back by one page but never below 1: 3 becomes 2, and 1 stays
                // 1.
                currentPage = if (currentPage == 1) 1 else currentPage - 1
            }
        }

        override fun onError(e: Throwable) {
            with(viewModel) {
                currentPage = if (currentPage == 1) 1 else currentPage - 1
            }
            super.onError(e)
        }
    }

    class RequestDeleteObserver(
        private val viewModel: FavoritePreownedItemsViewModel,
        private val position: Int
    ): BaseDisposableObserver<Any?>(viewModel) {
        /**
         * The target row is resolved from position when the observer is built, before the request
         * runs, so later shifts in items do not change which favorite is removed.
         */
        private val target = viewModel.items.getOrNull(position) as? FavoritePreownedItemData

        /**
         * Nothing changes if the requested row is no longer in the list. With no data, the broadcast
         * falls back to preowned true, productId 0 and category "0".
         */
        override fun onSuccess(response: Any?) {
            with(viewModel){
                val targetId = target?.data?.id
                // The row is matched by identity, or by the same data id after a reload has
                // created new objects for the same listings.
                val index = if (target == null) -1 else items.indexOfFirst {
                    it === target || (targetId != null && (it as? FavoritePreownedItemData)?.data?.id == targetId)
                }
                (items.getOrNull(index) as? FavoritePreownedItemData)?.let {
                    val broadcastData = FavoriteUpdateManager.FavoriteBroadcastData(
                        mode = FavoriteUpdateManager.FavoriteMode.Delete,
                        isPreOwned = it.data?.isPreowned ?: true,
                        itemId = it.data?.productId ?: 0,
                        topCategoryId = (it.data?.topCategoryId ?: 0).toString()
                    )
                    items.removeAt(index)
                    // totalCount is lowered only when a row was actually removed, which keeps it
                    // in step with items.
                    totalCount--
                    broadcastEvent.postValue(broadcastData)
                }
            }
        }

        override fun onFailure() {

        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

}
