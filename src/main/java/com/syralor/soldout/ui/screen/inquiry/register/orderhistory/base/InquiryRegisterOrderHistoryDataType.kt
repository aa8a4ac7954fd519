/*
 * Integer row-type codes for the inquiry order-history list. EMPTY uses 99 instead of following on
 * from 2.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base

enum class InquiryRegisterOrderHistoryDataType(val code: Int) {
    TOP_AREA(0),
    NONE_SELECTION(1),
    ITEM(2),
    EMPTY(99)
}
