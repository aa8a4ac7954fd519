/*
 * Holds the item row, default section code 3, made of six fields: a status code, the item, a
 * delivery address, a grade, a price list and an optional badge value. code and item are alias
 * properties over statusCode and data, and equals and hashCode cover all six fields but not
 * sectionCode.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem

class PreInventoryDetailedItemData(
    sectionCode: Int = 3,
) : PreInventoryDetailedData(sectionCode) {
    var statusCode: Int = 0
    var data: InventoryDetailedItem? = null
    var deliveryAddress: String? = null
    var productGrade: Int = 0
    /**
     * Lists compare element by element, so rows with separate but equal price lists are equal, and
     * changing the list's contents changes hashCode.
     */
    var priceData: ArrayList<com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem>? = null
    var withCareBadge: Int? =null

    // the view model and holders read these fields under these names
    var code: Int
        get() = statusCode
        set(value) { statusCode = value }
    var item: InventoryDetailedItem?
        get() = data
        set(value) { data = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventoryDetailedItemData) return false
        if (statusCode != other.statusCode) return false
        if (data != other.data) return false
        if (deliveryAddress != other.deliveryAddress) return false
        if (productGrade != other.productGrade) return false
        if (priceData != other.priceData) return false
        if (withCareBadge != other.withCareBadge) return false
        return true
    }

    /**
     * Folds the six fields with multiplier 31 in equals' order, nulls as 0; statusCode 1 with
     * everything else 0 or null gives 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = result * 31 + (data?.hashCode() ?: 0)
        result = result * 31 + (deliveryAddress?.hashCode() ?: 0)
        result = result * 31 + productGrade.hashCode()
        result = result * 31 + (priceData?.hashCode() ?: 0)
        result = result * 31 + (withCareBadge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PreInventoryDetailedItemData(statusCode=$statusCode, data=$data, deliveryAddress=$deliveryAddress, " +
            "productGrade=$productGrade, priceData=$priceData, withCareBadge=$withCareBadge)"
}
