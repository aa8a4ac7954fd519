/*
 * Inquiry detail kinds. Each string argument is not declared as a property, so it cannot be read
 * back.
 */
package com.syralor.soldout.ui.screen.inquiry.detailed.data

enum class InquiryDetailedType(value: String) {
    NONE("none"),
    DEFAULT("default"),
    ORDER("order");
}
