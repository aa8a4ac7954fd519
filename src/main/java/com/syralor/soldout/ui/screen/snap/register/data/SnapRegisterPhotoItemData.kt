/*
 * Describes one photo in the register photo list: its title, id, image path, attached
 * SnapImageData, whether it can be edited and whether it is the representative image. Two items
 * are equal only when all six properties match.
 */
package com.syralor.soldout.ui.screen.snap.register.data

import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData

class SnapRegisterPhotoItemData(
    val title: String? = null,
    var isRepresentative: Boolean = false, // 대표 이미지 여부
    val id: Long = 0L,
    val isEditable: Boolean = true,
    val imagePath: String? = null,
    var snapImageData: SnapImageData? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterPhotoItemData) return false

        if (title != other.title) return false
        if (isRepresentative != other.isRepresentative) return false
        if (id != other.id) return false
        if (isEditable != other.isEditable) return false
        if (imagePath != other.imagePath) return false
        // Delegates to SnapImageData's own equals.
        if (snapImageData != other.snapImageData) return false

        return true
    }

    /**
     * Each field is folded in declaration order as result = 31 * result + fieldHash, with null
     * counting as 0, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + isRepresentative.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isEditable.hashCode()
        result = 31 * result + (imagePath?.hashCode() ?: 0)
        result = 31 * result + (snapImageData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SnapRegisterPhotoItemData(title=$title, isRepresentative=$isRepresentative, id=$id, isEditable=$isEditable, imagePath=$imagePath, snapImageData=$snapImageData)"
    }
}
