package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedPenaltyPaymentInfo

class PreInventoryDetailedPenaltyData(
    sectionCode: Int = 7,
) : PreInventoryDetailedData(sectionCode) {
    var data: PreInventoryDetailedPenaltyPaymentInfo? = null

    /**
     * Compares only data and ignores sectionCode, so equal payment info in two sections counts as
     * equal.
     */
    // the view model and holders read these fields under these names
    var paymentInfo: PreInventoryDetailedPenaltyPaymentInfo?
        get() = data
        set(value) { data = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedPenaltyData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "PreInventoryDetailedPenaltyData(data=$data)"
}
