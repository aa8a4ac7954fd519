/*
 * Pairs optional product info with a representative flag for one product row. Equality covers both
 * fields, which the product row adapter's diffing relies on.
 */
package com.syralor.soldout.ui.screen.snap.register.data

import com.syralor.soldout.domain.model.snap.SnapRegisterProductInfo

class SnapRegisterProductItemData(
    var isRepresentative: Boolean = false, // 대표 상품 여부
    var data: SnapRegisterProductInfo? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterProductItemData) return false

        if (isRepresentative != other.isRepresentative) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isRepresentative.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterProductItemData(isRepresentative=$isRepresentative, data=$data)"
    }
}
