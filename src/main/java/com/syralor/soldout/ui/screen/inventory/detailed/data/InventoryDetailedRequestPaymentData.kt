/*
 * Holds a status code, the pre-inventory payment info and care info for the payment row. Equality
 * and hash compare all three fields and ignore viewType. statusCode defaults to 0 until a caller
 * sets it.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedRequestPaymentInfo

/**
 * 결제 정보
 */
class InventoryDetailedRequestPaymentData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var statusCode: Int = 0
    var data: PreInventoryDetailedRequestPaymentInfo? = null
    var careInfo: InventoryCareInfo? = null

    // the holder reads the payment under this name
    val paymentInfo: PreInventoryDetailedRequestPaymentInfo? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedRequestPaymentData) return false
        // Two rows with the same payment but different statusCode values, such as 0 and 1, are
        // unequal.
        return statusCode == other.statusCode &&
            data == other.data &&
            careInfo == other.careInfo
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result * 31 plus the next hash, with 0 for a
        // null object.
        var result = statusCode.hashCode()
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (careInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "InventoryDetailedRequestPaymentData(statusCode=$statusCode, data=$data, careInfo=$careInfo)"
}
