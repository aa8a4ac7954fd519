package com.syralor.soldout.ui.screen.changeprice.change

/** Extra keys between the change-price sheet, the payment screen and their callers. */
object Parcelables {
    const val KEY_BID_TYPE = "KEY_BID_TYPE"
    const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
    const val KEY_FROM_BUY_PRODUCT_LIST = "KEY_FROM_BUY_PRODUCT_LIST"
    const val KEY_SELECTED_PRICE = "KEY_SELECTED_PRICE"
    const val KEY_PAYMENT_RESULT_ACTION = "KEY_PAYMENT_RESULT_ACTION"
    const val KEY_PAYMENT_RESULT_PRODUCT_ID = "KEY_PAYMENT_RESULT_PRODUCT_ID"
}

/** What a payment screen reports back: PAYMENT = a payment is still to be made. */
enum class PaymentResultAction {
    PAYMENT
}
