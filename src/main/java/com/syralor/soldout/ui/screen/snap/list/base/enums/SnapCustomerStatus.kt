/*
 * Customer status values with two-character codes; the code is not kept as a property.
 */
package com.syralor.soldout.ui.screen.snap.list.base.enums

enum class SnapCustomerStatus(code: String) {
    NORMAL("00"),
    EXPIRED("99");
}
