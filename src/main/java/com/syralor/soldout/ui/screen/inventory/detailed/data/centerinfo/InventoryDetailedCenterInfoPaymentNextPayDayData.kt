/*
 * Carries the next payment date text and its message; either may stay null.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo

class InventoryDetailedCenterInfoPaymentNextPayDayData : InventoryDetailedCenterInfoPaymentData() {

    var nextPayDay: String? = null
    var nextPayDescription: String? = null
}
