/*
 * Row holding a customer-service message and phone number, both nullable.
 */
package com.syralor.soldout.ui.screen.history.detailed.buy.data

class HistoryBuyDetailedOrderConfirmCSData : HistoryBuyDetailedBaseData() {
    var message: String? = null
    var csPhoneNumber: String? = null
}
