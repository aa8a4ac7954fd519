/*
 * Holds the comment section's settings: an optional maximum count, placeholder text and the
 * current comment, all nullable and mutable.
 */
package com.syralor.soldout.ui.screen.snap.register.data

class SnapRegisterCommentData(viewType: Int) : SnapRegisterBaseData(viewType) {
    var maxCount: Int? = null

    var placeHolder: String? = null

    var comment: String? = null

    /**
     * viewType is not compared, so two comment sections with equal fields are equal even with
     * different view types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterCommentData) return false

        if (maxCount != other.maxCount) return false
        if (placeHolder != other.placeHolder) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so hashCode changes whenever one of them is
     * reassigned.
     */
    override fun hashCode(): Int {
        var result = maxCount?.hashCode() ?: 0
        result = 31 * result + (placeHolder?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterCommentData(maxCount=$maxCount, placeHolder=$placeHolder, comment=$comment)"
    }
}
