/*
 * Gives the sell-history detail rows a shared base holding an integer dataType; each data class
 * overrides it in its constructor and passes the same value up to this base.
 */
package com.syralor.soldout.ui.screen.history.detailed.sell.data

open class HistorySellDetailedBaseData(
    open val dataType: Int,
) {
    companion object {
        // The row kinds, one per data class and holder (the adapter's view types).
        object Type {
            /**
             * Values run from 1 to 17 with no gaps or repeats, so each number maps to exactly one
             * row kind.
             */
            const val STATUS = 1
            const val CONFIRM_CS_MSG = 2
            const val DELIVERY_WARNING = 3
            const val ORDER_INFO = 4
            const val PRODUCT = 5
            const val ORDER_DATE = 6
            const val INFO = 7
            const val PAYMENT = 8
            const val POINT = 9
            const val ACCOUNT = 10
            const val CASH_RECEIPT = 11
            const val PENALTY = 12
            const val SEND_INFO = 13
            const val RETURN_INFO = 14
            const val EMAIL = 15
            const val PRODUCT_PRE_OWNED_CONDITION = 16
            const val PRODUCT_CONFIRM_CS_INFO = 17
        }
    }
}
