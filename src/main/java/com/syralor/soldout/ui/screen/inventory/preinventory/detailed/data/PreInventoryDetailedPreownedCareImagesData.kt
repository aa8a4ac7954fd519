package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

/**
 * No equals override, so two instances are equal only when they are the same object.
 */
class PreInventoryDetailedPreownedCareImagesData (
    val careImages: ArrayList<*>
) : PreInventoryDetailedData(CODE_SECTION_PRONDUCT_CARE_IMAGES)
