package com.syralor.soldout.ui.screen.main.favorite.preowneditems

import com.syralor.soldout.domain.model.favorite.FavoritePreownedListItem
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteBaseData

/**
 * 찜 리스트 중고 테이블 아이템
 */
data class FavoritePreownedItemData(
    val data: FavoritePreownedListItem?
): FavoriteBaseData(2)
