/*
 * Defines an FAQ list entry of a caller-chosen type that carries a mutable result count, which
 * alone drives equality, hashing and text.
 */
package com.syralor.soldout.ui.screen.faq.data

/**
 * FAQ 결과에 대한 정보
 */
class FAQListResultData(type: FAQListType) : FAQListBaseData(type) {
    var total: Int = 0

    /**
     * The type is not compared, so entries of different types with equal totals count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQListResultData) return false
        return total == other.total
    }

    override fun hashCode(): Int = total.hashCode()

    override fun toString(): String = "FAQListResultData(total=$total)"
}
