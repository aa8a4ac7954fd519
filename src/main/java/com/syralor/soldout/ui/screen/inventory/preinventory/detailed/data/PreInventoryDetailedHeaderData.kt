package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedHeaderInfo

class PreInventoryDetailedHeaderData (
    sectionCode: Int = 2,
) : PreInventoryDetailedData(sectionCode) {
    var data: InventoryDetailedHeaderInfo? = null

    /**
     * Two header rows with null data are equal whatever their sectionCode, since only data is
     * compared.
     */
    // the view model and holders read these fields under these names
    var headerInfo: InventoryDetailedHeaderInfo?
        get() = data
        set(value) { data = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedHeaderData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "PreInventoryDetailedHeaderData(data=$data)"
}
