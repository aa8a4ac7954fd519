/*
 * Bundles a status code, the item, a product grade, price history and a care badge for the product
 * row. Equality and hash cover all five fields but not viewType. statusCode and productGrade start
 * at 0 and withCareBadge starts as null.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryDetailedItem

/**
 * 상품 정보
 */
class InventoryDetailedProductData(
    viewType: Int
) : InventoryDetailedData(viewType) {
    var statusCode: Int = 0
    var item: InventoryDetailedItem? = null
    var productGrade: Int = 0
    var priceData: ArrayList<com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem>? = null
    var withCareBadge: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryDetailedProductData) return false
        // Every field must match. For example, two rows that differ only in productGrade, such as
        // 1 and 2, are unequal.
        return statusCode == other.statusCode &&
            item == other.item &&
            productGrade == other.productGrade &&
            priceData == other.priceData &&
            withCareBadge == other.withCareBadge
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash. Null objects add 0, so the
        // result stays consistent with equals.
        var result = statusCode.hashCode()
        result = result * 31 + (item?.hashCode() ?: 0)
        result = result * 31 + productGrade.hashCode()
        result = result * 31 + (priceData?.hashCode() ?: 0)
        result = result * 31 + (withCareBadge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "InventoryDetailedProductData(statusCode=$statusCode, item=$item, productGrade=$productGrade, priceData=$priceData, withCareBadge=$withCareBadge)"
}
