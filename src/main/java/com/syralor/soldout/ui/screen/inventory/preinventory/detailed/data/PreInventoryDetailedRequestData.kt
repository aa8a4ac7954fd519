/*
 * Holds the request row, default section code 5: a status code, the request info and a delivery
 * info, each also reachable under a second property name that reads and writes the same field.
 * equals and hashCode cover these three fields and leave sectionCode out, so rows built with
 * different section codes can still be equal.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedRequestInfo
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo

class PreInventoryDetailedRequestData(
    sectionCode: Int = 5,
) : PreInventoryDetailedData(sectionCode) {
    var statusCode: Int = 0
    var data: InventoryDetailedRequestInfo? = null
    var deliveryData: PreInventoryDetailedDeliveryInfo? = null

    // the view model and holders read these fields under these names
    var code: Int
        get() = statusCode
        set(value) { statusCode = value }
    var requestInfo: InventoryDetailedRequestInfo?
        get() = data
        set(value) { data = value }
    var deliveryInfo: PreInventoryDetailedDeliveryInfo?
        get() = deliveryData
        set(value) { deliveryData = value }

    /**
     * A null data or deliveryData only equals another null in the same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedRequestData) return false
        if (statusCode != other.statusCode) return false
        if (data != other.data) return false
        if (deliveryData != other.deliveryData) return false
        return true
    }

    /**
     * Folds statusCode, data and deliveryData with multiplier 31, nulls counting 0; statusCode 2
     * with both nulls gives 2*31*31 = 1922.
     */
    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (deliveryData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PreInventoryDetailedRequestData(statusCode=$statusCode, data=$data, deliveryData=$deliveryData)"
}
