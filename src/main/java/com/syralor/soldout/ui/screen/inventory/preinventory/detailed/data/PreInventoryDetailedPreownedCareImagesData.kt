/*
 * Row holding a list of care images, always tagged CODE_SECTION_PRONDUCT_CARE_IMAGES; with no
 * equals override, rows compare by identity.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

class PreInventoryDetailedPreownedCareImagesData (
    val careImages: ArrayList<com.syralor.soldout.domain.model.inventory.InventoryPreownedCareImages>
) : PreInventoryDetailedData(CODE_SECTION_PRONDUCT_CARE_IMAGES)
