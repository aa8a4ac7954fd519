/*
 * Holds the photo section's tooltip and its list of photo items, both nullable.
 */
package com.syralor.soldout.ui.screen.snap.register.data

class SnapRegisterPhotoData(viewType: Int) : SnapRegisterBaseData(viewType) {
    var toolTip: String? = null
    var imageList: ArrayList<SnapRegisterPhotoItemData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterPhotoData) return false

        if (toolTip != other.toolTip) return false
        // ArrayList equality compares element by element in order, using
        // SnapRegisterPhotoItemData.equals; viewType is not compared.
        if (imageList != other.imageList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = toolTip?.hashCode() ?: 0
        result = 31 * result + (imageList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterPhotoData(toolTip=$toolTip, imageList=$imageList)"
    }

}
