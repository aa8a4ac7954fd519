/*
 * Pairs the purchase request with its pre-inventory delivery info for the purchase and delivery
 * row. Equality and hash need both to match, and viewType is ignored.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedRequestInfo
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedDeliveryInfo

/**
 * 구매 / 배송 정보
 */
class InventoryDetailedRequestInfoData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var data: InventoryDetailedRequestInfo? = null
    /**
     * Delivery info is held separately from data. A change in deliveryData alone still makes two
     * rows unequal.
     */
    var deliveryData: PreInventoryDetailedDeliveryInfo? = null

    // the holder reads the request under this name
    val requestInfo: InventoryDetailedRequestInfo? get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedRequestInfoData) return false
        return data == other.data && deliveryData == other.deliveryData
    }

    override fun hashCode(): Int {
        // The hash starts from data, or 0 when data is null. It then folds in deliveryData as
        // result * 31 plus its hash.
        var result = data?.hashCode() ?: 0
        result = result * 31 + (deliveryData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "InventoryDetailedRequestInfoData(data=$data, deliveryData=$deliveryData)"
}
