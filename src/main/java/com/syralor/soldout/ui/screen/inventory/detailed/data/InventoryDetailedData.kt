package com.syralor.soldout.ui.screen.inventory.detailed.data

/**
 * Base of every detail row. Subclasses either take viewType from the caller or fix it to a
 * constant below.
 */
open class InventoryDetailedData(
    open val viewType: Int
) {
    companion object {
        /** 세컨핸드 상품 정보 */
        const val VIEW_TYPE_PREOWNED_PRODUCT = 13

        /** 세컨핸드 사진 스탠다드 */
        const val VIEW_TYPE_PREOWNED_CARE_IMAGE = 12
    }
}
