/*
 * Yes/no flag mapped to Y and N; the code is not kept as a property.
 */
package com.syralor.soldout.ui.screen.snap.list.base.enums

enum class SnapYesNo(code: String) {
    YES("Y"),
    NO("N");
}
