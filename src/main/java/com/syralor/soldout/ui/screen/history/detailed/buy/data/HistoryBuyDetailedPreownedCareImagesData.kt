package com.syralor.soldout.ui.screen.history.detailed.buy.data

/**
 * 중고 상품 관리 이미지 데이터
 */
class HistoryBuyDetailedPreownedCareImagesData(
    val images: ArrayList<HistoryBuyDetailedPreownedCareImageItem>,
) : HistoryBuyDetailedBaseData() {
    /**
     * Sets viewType at construction; the images list is required and non-null.
     */
    init {
        viewType = VIEW_TYPE_PREOWNED_CARE_IMAGES
    }
}
