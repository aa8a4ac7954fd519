/*
 * Holds one optional inquiry value for the row whose default section code is 9; inquiry reads and
 * writes the same backing data field.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedInquiry

class PreInventoryDetailedFooterData (
    sectionCode: Int = 9,
) : PreInventoryDetailedData(sectionCode) {
    var data: InventoryDetailedInquiry? = null

    // the view model and holders read these fields under these names
    var inquiry: InventoryDetailedInquiry?
        get() = data
        set(value) { data = value }

    /**
     * Only data is compared, so a footer built with another sectionCode still equals one holding
     * the same inquiry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedFooterData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "PreInventoryDetailedFooterData(data=$data)"
}
