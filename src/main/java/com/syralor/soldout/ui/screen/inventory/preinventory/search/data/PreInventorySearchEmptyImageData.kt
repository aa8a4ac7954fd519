/*
 * Row data holding an image path, width and height set after construction, with the view type
 * given by the caller; equality and hashing use those three fields and ignore viewType.
 */
package com.syralor.soldout.ui.screen.inventory.preinventory.search.data

class PreInventorySearchEmptyImageData(viewType: Int) : PreInventorySearchBaseData(viewType) {

    var imagePath: String? = null
    var width: Int = 0
    var height: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreInventorySearchEmptyImageData) return false
        if (imagePath != other.imagePath) return false
        if (width != other.width) return false
        return height == other.height
    }

    /**
     * Folds the fields with factor 31, for example a null path, width 2 and height 3 give
     * (0*31+2)*31+3 = 65.
     */
    override fun hashCode(): Int {
        var result = imagePath?.hashCode() ?: 0
        result = result * 31 + width.hashCode()
        result = result * 31 + height.hashCode()
        return result
    }

    override fun toString(): String =
        "PreInventorySearchEmptyImageData(imgPath=$imagePath, width=$width, height=$height)"
}
