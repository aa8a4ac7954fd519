/*
 * Takes the favorite size list chosen in the size bottom sheet and passes it to
 * requestFavoriteSizeAdded, together with the row position and the item's id as the goods number.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.domain.model.common.SearchResultProductInfoItem

/**
 * 사이즈 바텀시트에서 관심 사이즈 목록을 전달받는 리스너
 */
internal class SizeSheetFavoriteListener(
    private val fragment: SearchResultGoodsFragment,
    private val position: Int,
    private val item: SearchResultProductInfoItem
) : Function1<List<Int>, Unit> {
    override operator fun invoke(favoriteList: List<Int>) {
        val goodsNo = item.id // 상품 번호

        fragment.requestFavoriteSizeAdded(position, goodsNo, ArrayList(favoriteList))
    }
}
