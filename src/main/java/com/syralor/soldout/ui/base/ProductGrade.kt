/*
 * Lists three product grades, numbered 0 to 2 in declaration order.
 */
package com.syralor.soldout.ui.base

enum class ProductGrade(value: Int) {
    GRADE_NORMAL(0),
    GRADE_AMINUS(1),
    GRADE_PREOWNED(2),
}
