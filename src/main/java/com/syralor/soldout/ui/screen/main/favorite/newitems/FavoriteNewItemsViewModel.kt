/*
 * Loads favorite pages from FavoriteApi and flattens each response into one typed row list. The
 * list holds a sort row, product rows, an empty row, and a recommendation divider, header and
 * products. The fragment is told of each load through firstPageEvent. Deletions go through
 * DeleteItemObserver, which removes the row, adjusts totalCount and page, and posts
 * deleteResultEvent. The page, totalCount and items state is shared with the fragment's runnables,
 * which read it to decide on further loads. A failed load moves page back by one, never below 1.
 */
package com.syralor.soldout.ui.screen.main.favorite.newitems

import android.app.Application
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.favorite.FavoriteApi
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem
import com.syralor.soldout.domain.model.favorite.FavoriteListItem
import com.syralor.soldout.domain.model.favorite.FavoriteListResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.base.BaseViewModel
import com.syralor.soldout.ui.base.SingleLiveEvent
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteBaseData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteEmptyData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteItemData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendDividerData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendHeaderData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteRecommendItemData
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteSortData
import com.syralor.soldout.utils.FavoriteUpdateManager
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

class FavoriteNewItemsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Page 1 means a fresh load that clears items before rebuilding them.
     */
    var page: Int = 1
    var pageSize: Int = 20
    /**
     * Taken from the server total on each load; after that, each successful delete lowers it by
     * one, down to a floor of 0.
     */
    var totalCount = 0
    var pendingKeyword: String? = null
    var pendingSort: String? = null
    /**
     * The same sortData object is added as the first row when products exist, and its selectedSort
     * chooses the sort key sent to the server.
     */
    var sortData = FavoriteSortData()
    /**
     * The adapter receives copies of this list, so each change here must be submitted again to
     * appear.
     */
    val items = ArrayList<FavoriteBaseData>()

    val firstPageEvent = SingleLiveEvent<Boolean>()
    val deleteResultEvent = SingleLiveEvent<FavoriteUpdateManager.FavoriteBroadcastData>()
    val refreshEvent = SingleLiveEvent<Any>()

    // View types: 1 empty, 2 favorite product, 3 recommend divider, 4 recommend header, 5 recommend product
    fun requestList(nickname: String?) {
        // After the first page, the last product row acts as a cursor whose id and price are sent
        // with the page. On page 1, or when totalCount is 0, the id 0 and a null price are sent
        // instead.
        val lastItem = if (page == 1 || totalCount == 0) null else items.lastOrNull { it.viewType == 2 }
        val lastProductItem = lastItem as? FavoriteItemData
        
        ApiService.getRetrofit().create(FavoriteApi::class.java).getFavoriteList(
            page,
            lastProductItem?.listItem?.id ?: 0L,
            lastProductItem?.listItem?.price,
            sortData.sortItems.getOrNull(sortData.selectedSort)?.sortKey ?: "updatedAt"
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(object : BaseDisposableObserver<FavoriteListResponse?>(this) {
            override fun onFailure() {
                // For example, page 3 becomes 2 and page 1 stays 1.
                page = if (page > 1) page - 1 else 1
            }

            override fun onSuccess(data: FavoriteListResponse?) {
                totalCount = data?.total ?: 0
                pageSize = data?.pageSize ?: 20

                // Only the first page clears and rebuilds the leading rows; later pages append to
                // what is already there.
                if (page == 1) {
                    items.clear()
                    if (data?.list.isNullOrEmpty()) {
                        // With neither products nor recommendations, items stays empty and the
                        // event is posted early with true.
                        if (data?.personalRecommend?.list.isNullOrEmpty()) {
                            firstPageEvent.postValue(page == 1)
                            return
                        } else {
                            // When there are no products but recommendations exist, the empty row
                            // leads the list.
                            items.add(FavoriteEmptyData().apply {
                                emptyTitle = appContext.getString(2131952264)
                                emptyButtonTitle = appContext.getString(2131952263)
                            })
                        }
                    } else {
                        items.add(sortData)
                    }
                }

                // Product rows get view type 2 and are appended at the end of items.
                items.addAll(
                    data?.list?.map {
                        FavoriteItemData(
                            2
                        ).apply {
                            listItem = it
                        }
                    } ?: listOf()
                )

                if (!data?.personalRecommend?.list.isNullOrEmpty()) {
                    // The divider and header are added only once. Once any recommendation product
                    // row exists, later pages append only the recommendation products.
                    val isExistPersonalRecommend = items.any { it.viewType == 5 }
                    if (!isExistPersonalRecommend) {
                        items.add(
                            FavoriteRecommendDividerData(
                                3
                            ).apply {
                                isRecommendExisted = true
                            }
                        )

                        // A missing or empty title skips the header row, but the divider and
                        // products are still added.
                        if (!data?.personalRecommend?.title.isNullOrEmpty()) {
                            items.add(
                                FavoriteRecommendHeaderData(
                                    4
                                ).apply {
                                    headerNickName = nickname
                                    headerTitle = data?.personalRecommend?.title
                                }
                            )
                        }
                    }

                    items.addAll(
                        data?.personalRecommend?.list?.map {
                            FavoriteRecommendItemData(
                                5
                            ).apply {
                                recommendItem = it
                            }
                        } ?: listOf()
                    )
                }

                // The value is true only when the loaded page was page 1.
                firstPageEvent.postValue(page == 1)
            }

            override fun onError(e: Throwable) {
                // Applies the same rollback as onFailure before the base error handling runs.
                page = if (page > 1) page - 1 else 1
                super.onError(e)
            }
        })
    }

    /** Removes the favorite [item] shown at [position]; DeleteItemObserver updates the list. */
    fun requestDeleteItem(position: Int, item: FavoriteListItem) {
        ApiService.getRetrofit().create(FavoriteApi::class.java).deleteFavorite(item.id)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribeWith(DeleteItemObserver(this, position, item))
    }

    /**
     * Holds the position and item captured when the delete was requested, and checks them against
     * items when the result arrives.
     */
    class DeleteItemObserver(
        private val viewModel: FavoriteNewItemsViewModel,
        private val position: Int,
        private val item: FavoriteListItem
    ) : BaseDisposableObserver<Any?>(viewModel) {
        override fun onFailure() {
            // Position may be outside items if the list changed meanwhile.
            val itemData = viewModel.items.getOrNull(position) as? FavoriteItemData
            // Clears the selection flag of the row that was being deleted, if that row is still a
            // product row.
            itemData?.listItem?.isSelected = false
        }

        override fun onSuccess(data: Any?) {
            // If the position no longer holds a product row, nothing is removed and no event is
            // posted.
            if (position < viewModel.items.size && viewModel.items[position].viewType == 2) {
                // The broadcast is built from the captured item before the row is removed, in
                // Delete mode with a single FavoriteAddedItem holding the favorite id.
                val broadcastData = FavoriteUpdateManager.FavoriteBroadcastData(
                    FavoriteUpdateManager.FavoriteMode.Delete,
                    false,
                    item.itemId.toInt(),
                    item.topCategoryId.toString(),
                    arrayListOf(FavoriteAddedItem(null, item.id.toInt()))
                )

                viewModel.items.removeAt(position)
                viewModel.totalCount -= 1
                // This keeps totalCount from going negative when it was already 0.
                if (viewModel.totalCount < 0) {
                    viewModel.totalCount = 0
                }

                val productCount = viewModel.items.count { it.viewType == 2 }
                // The page is recomputed only past page 1. For example, with pageSize 20, 45
                // products remaining gives ceil(2.25) = 3, while 19 or 0 products gives 1.
                if (viewModel.page > 1) {
                    viewModel.page = when {
                        productCount == 0 -> 1
                        productCount >= viewModel.pageSize -> ceil(productCount.div(viewModel.pageSize.toFloat())).toInt()
                        else -> 1
                    }
                }

                // This applies only when both the server total and the remaining product rows have
                // reached zero.
                if (viewModel.totalCount == 0 && productCount <= 0) {
                    // When recommendations remain, the first old empty row is dropped and a fresh
                    // one is placed at index 0 above them.
                    if (viewModel.items.any { it.viewType == 5 }) {
                        viewModel.items.withIndex()
                            .firstOrNull { it.value.viewType == 1 }
                            ?.let { viewModel.items.removeAt(it.index) }

                        viewModel.items.add(
                            0,
                            FavoriteEmptyData().apply {
                                emptyTitle = viewModel.appContext.getString(2131952264)
                                emptyButtonTitle = viewModel.appContext.getString(2131952263)
                            }
                        )
                    } else {
                        // With no recommendations left either, the list becomes fully empty.
                        viewModel.items.clear()
                    }
                }

                // The event is posted only after items, totalCount and page are all updated.
                viewModel.deleteResultEvent.postValue(broadcastData)
            }
        }

        override fun onError(e: Throwable) {
            // Mirrors onFailure by resetting the row's selection, then hands the error to the base
            // observer.
            val itemData = viewModel.items.getOrNull(position) as? FavoriteItemData
            itemData?.listItem?.isSelected = false
            super.onError(e)
        }
    }
}
