package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedConfirmResult

class PreInventoryDetailedConfirmResultData(
    sectionCode: Int = 10,
) : PreInventoryDetailedData(sectionCode) {
    var data: InventoryDetailedConfirmResult? = null

    /**
     * Equality looks only at data, not sectionCode. Two rows in different sections with equal data
     * therefore compare equal.
     */
    // the view model and holders read these fields under these names
    var confirmResult: InventoryDetailedConfirmResult?
        get() = data
        set(value) { data = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedConfirmResultData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "PreInventoryDetailedConfirmResultData(data=$data)"
}
