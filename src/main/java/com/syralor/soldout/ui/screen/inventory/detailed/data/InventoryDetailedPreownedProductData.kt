package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryPreownedProduct

/**
 * 세컨핸드 상품 정보
 */
class InventoryDetailedPreownedProductData(val product: InventoryPreownedProduct) :
    InventoryDetailedData(InventoryDetailedData.VIEW_TYPE_PREOWNED_PRODUCT)
