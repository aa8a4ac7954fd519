/*
 * Base type for payment rows; type starts at -1 until a caller sets it to one of the constants
 * below.
 */
package com.syralor.soldout.ui.screen.inventory.detailed.data.centerinfo

open class InventoryDetailedCenterInfoPaymentData {

    var type = -1

    companion object {
        const val TYPE_PAYMENT_ITEM = 1
        const val TYPE_PAYMENT_LAST_ITEM = 2
        const val TYPE_PAYMENT_NEXT_PAY_DAY = 3
        const val TYPE_PAYMENT_NOTICE = 4
    }
}
