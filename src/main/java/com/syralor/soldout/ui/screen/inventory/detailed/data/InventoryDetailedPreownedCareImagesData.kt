/*
 * Carries a list of care images in a row fixed to VIEW_TYPE_PREOWNED_CARE_IMAGE, with identity
 * equality.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

class InventoryDetailedPreownedCareImagesData(
    val careImages: ArrayList<com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImages>
) : InventoryDetailedData(InventoryDetailedData.VIEW_TYPE_PREOWNED_CARE_IMAGE)
