package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem

/**
 * 사이즈 바텀시트에서 관심 사이즈 목록을 전달받는 리스너
 */
private class SizeSheetFavoriteListener(
    private val fragment: SearchResultGoodsFragment,
    private val position: Int,
    private val item: SearchResultProductInfoItem
) : Function1<ArrayList<*>, Unit> {
    /**
     * Position and item are fixed when the listener is built; the list is passed on untyped.
     */
    override operator fun invoke(favoriteList: ArrayList<*>) {
        val goodsNo = item.id // 상품 번호

        fragment.requestFavoriteSizeAdded(position, goodsNo, favoriteList)
    }
}
