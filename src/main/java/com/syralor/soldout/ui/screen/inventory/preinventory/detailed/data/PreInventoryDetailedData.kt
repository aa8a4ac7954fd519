/*
 * Base row type with a read-only sectionCode; subclasses pass a default code or one of these
 * constants.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

open class PreInventoryDetailedData(val sectionCode: Int) {
    companion object {
        const val CODE_SECTION_PRONDUCT_CARE_IMAGES       = 11
        const val CODE_SECTION_TITLE_PREOWNED_PRODUCT       = 12      // 중고 제품
    }
}
