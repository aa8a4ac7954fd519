/*
 * Groups request, delivery and care info for one row. Unlike the sibling row classes, it keeps
 * identity equals and hashCode, so two instances holding the same fields are unequal.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data

import com.syralor.soldout.domain.model.inventory.InventoryCareInfo
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationDeliveryInfo
import com.syralor.soldout.domain.model.inventory.InventoryDetailedDeprivationRequestInfo

class InventoryDetailedDeprivationData(viewType: Int) :
    InventoryDetailedData(viewType) {
    var requestInfo: InventoryDetailedDeprivationRequestInfo? = null
    var deliveryInfo: InventoryDetailedDeprivationDeliveryInfo? = null
    var careInfo: InventoryCareInfo? = null
}
