/*
 * Holds the product section's placeholder text, a minimum count that defaults to 0, and the
 * nullable list of product rows.
 */
package com.syralor.soldout.ui.screen.snap.register.data

class SnapRegisterProductData(viewType: Int) : SnapRegisterBaseData(viewType) {

    var placeholder: String? = null

    var minCount: Int = 0

    var list: ArrayList<SnapRegisterProductItemData>? = null

    /**
     * viewType is excluded; the list is compared element by element through
     * SnapRegisterProductItemData.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterProductData) return false

        if (placeholder != other.placeholder) return false
        if (minCount != other.minCount) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placeholder?.hashCode() ?: 0
        // minCount is an Int and is added as is, with no hash call needed.
        result = 31 * result + minCount
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterProductData(placeholder=$placeholder, minCount=$minCount, list=$list)"
    }

}
