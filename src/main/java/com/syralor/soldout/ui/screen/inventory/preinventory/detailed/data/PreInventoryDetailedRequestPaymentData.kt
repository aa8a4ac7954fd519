/*
 * Holds the payment row, default section code 4: a status code, payment info and care info. code
 * and paymentInfo are alias properties over statusCode and data, while careInfo has no alias and
 * is read directly.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedRequestPaymentInfo

class PreInventoryDetailedRequestPaymentData(
    sectionCode: Int = 4,
) : PreInventoryDetailedData(sectionCode) {
    var statusCode: Int = 0
    var data: PreInventoryDetailedRequestPaymentInfo? = null
    var careInfo: InventoryCareInfo? = null

    // the view model and holders read these fields under these names
    var code: Int
        get() = statusCode
        set(value) { statusCode = value }
    var paymentInfo: PreInventoryDetailedRequestPaymentInfo?
        get() = data
        set(value) { data = value }

    /**
     * Equality needs statusCode, data and careInfo all to match; sectionCode is not part of it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedRequestPaymentData) return false
        if (statusCode != other.statusCode) return false
        if (data != other.data) return false
        if (careInfo != other.careInfo) return false
        return true
    }

    /**
     * Folds statusCode, data and careInfo with multiplier 31, nulls counting 0; statusCode 0 with
     * both others null gives 0.
     */
    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (careInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PreInventoryDetailedRequestPaymentData(statusCode=$statusCode, data=$data, careInfo=$careInfo)"
}
