/*
 * Row that fixes its viewType to VIEW_TYPE_PREOWNED_CARE_IMAGES at construction and carries a
 * non-null list of care images.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

import com.syralor.soldout.domain.model.trade.HistoryPreownedCareImages

/**
 * 중고 상품 관리 이미지 데이터
 */
class HistoryBuyDetailedPreownedCareImagesData(
    val images: ArrayList<HistoryPreownedCareImages>,
) : HistoryBuyDetailedBaseData() {
    init {
        viewType = VIEW_TYPE_PREOWNED_CARE_IMAGES
    }
}
