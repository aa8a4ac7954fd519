/*
 * Row wrapping one preowned product, tagged CODE_SECTION_TITLE_PREOWNED_PRODUCT; with no equals
 * override, rows compare by identity.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryPreownedProduct

class PreInventoryDetailedPreownedProductData(
    val product: InventoryPreownedProduct
) : PreInventoryDetailedData(CODE_SECTION_TITLE_PREOWNED_PRODUCT)
