package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.favorite.FavoriteAddedResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.TrackingManager

/**
 * Applies the result of adding favorite sizes to the Goods row at position, then posts
 * favoriteUpdateEvent for that position.
 */
class FavoriteSizeAddedObserver(private val model: SearchResultGoodsViewModel, private val position: Int, private val items: ArrayList<*>, private val itemId: String?)
    : BaseDisposableObserver<FavoriteAddedResponse?>(model) {

    /**
     * 찜 사이즈 추가 성공 결과 처리
     * @param response - API 통신 성공 결과 Data 객체
     */
    override fun onSuccess(response: FavoriteAddedResponse?) {

        //변경된 리스트 업데이트
        val data = (model.listItemsLiveData.value?.getOrNull(position)
                as? SearchResultListItemData.Goods)?.data
        // data is null when position is out of range or the row is not Goods. Tracking and the
        // event still run, using fallback values.
        data?.let {
            // Badge is 1 when the response lists any favorites, else 0.
            it.badge?.isFavorite = if (response?.list.isNullOrEmpty()) 0 else 1
            it.favoriteList?.let { favoriteList ->
                for (item in favoriteList) {
                    //List 로 받은 값 중 해당 Option Id 가 있는 아이템의 favoriteId 를 업데이트해주고
                    //리스트 아이템의 데이터에도 업데이트해줌
                    val favoriteId = response?.list?.firstOrNull { listItem ->
                        listItem.productSizeOptionId == item.sizeOptionId
                    }?.favoriteId
                    // Every size option is overwritten: options missing from the response get a
                    // null favoriteId.
                    item.favoriteId = favoriteId
                }
            }
        }

        //Tracking
        if (items.isNotEmpty()) {
            // item_name prefers the Korean name and falls back to the English one when it is null
            // or empty.
            TrackingManager(model.appContext).logEventWithParams(
                "like_completed", hashMapOf(
                    Pair("area_name", model.appContext.getString(R.string.search)),
                    Pair("item_id", itemId),
                    Pair("item_name",
                        if (data?.nameKor.isNullOrEmpty())
                            data?.nameEng
                        else
                            data?.nameKor
                    )
                ))
        }

        // id must be numeric, since toInt throws NumberFormatException otherwise. A missing row
        // sends id 0 and category "0".
        val eventData = FavoriteUpdateManager.FavoriteBroadcastData(
            FavoriteUpdateManager.FavoriteMode.Added,
            false,
            (data?.id ?: "0").toInt(),
            data?.topCategoryId ?: "0",
            response?.list
        )

        //갱신 내용 방송하기 위해 기존 값과 새로 추가할 내용 추가
        model.favoriteUpdateEvent.postValue(
            Pair(
                position, eventData
            )
        )
    }
}
