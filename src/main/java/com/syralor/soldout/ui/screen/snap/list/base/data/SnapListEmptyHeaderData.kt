/*
 * Empty-list header row whose view type is given by the caller. equals and hashCode compare only
 * height, so headers with different view types but equal height count as equal. toString also
 * shows only height.
 */
package com.syralor.soldout.ui.screen.snap.list.base.data

class SnapListEmptyHeaderData(type: Int) :
    SnapListBaseData(type) {
    /** 빈 리스트 높이 가져 오는 데이터 - 회색 박스 */
    var height = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapListEmptyHeaderData) return false
        return height == other.height
    }

    override fun hashCode(): Int = height.hashCode()

    override fun toString(): String = "SnapListEmptyHeaderData(height=$height)"
}
