/*
 * New and pre-owned product grades. The string argument is not stored as a property.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.base

enum class InquiryRegisterOrderHistoryProductGrade(value: String) {
    NEW("0|1"), //신품
    PREOWNED("2") //중고
}
