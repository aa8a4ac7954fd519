/*
 * Holds one optional delivery-info value for the row whose default section code is 8, with
 * deliveryInfo as a second name for the same backing field.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedSendDeliveryInfo

class PreInventoryDetailedDeliveryData(
    sectionCode: Int = 8,
) : PreInventoryDetailedData(sectionCode) {
    var data: PreInventoryDetailedSendDeliveryInfo? = null

    // the view model and holders read these fields under these names
    var deliveryInfo: PreInventoryDetailedSendDeliveryInfo?
        get() = data
        set(value) { data = value }

    /**
     * Equality and hashCode use only data, so sectionCode is ignored; two rows with null data are
     * equal and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedDeliveryData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "PreInventoryDetailedDeliveryData(data=$data)"
}
