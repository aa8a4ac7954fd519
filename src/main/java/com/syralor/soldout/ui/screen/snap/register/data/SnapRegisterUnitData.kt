/*
 * Holds one option group of the register screen: its id and name, the minimum and maximum number
 * of choices, its selectable elements, and whether it is drawn as a group divider.
 */
package com.syralor.soldout.ui.screen.snap.register.data

import com.syralor.soldout.domain.model.snap.SnapRegisterUnit

class SnapRegisterUnitData(viewType: Int) : SnapRegisterBaseData(viewType) {
    /**
     * 고유 식별값
     */
    var id = 0

    /**
     * 설정 이름
     */
    var name: String? = null

    // Min 선택 가능 요소 수
    var minChoiceCount = 0

    // Max 선택 가능 요소 수
    var maxChoiceCount = 0

    /**
     * 아이템 리스트
     */
    var elements: ArrayList<SnapRegisterUnit>? = null


    /**
     * MARK : 그룹 구분선 처리 구분자
     */
    var isDivider: Boolean = false

    /**
     * viewType is excluded from the comparison; elements are compared in order through
     * SnapRegisterUnit.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapRegisterUnitData) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (minChoiceCount != other.minChoiceCount) return false
        if (maxChoiceCount != other.maxChoiceCount) return false
        if (elements != other.elements) return false
        if (isDivider != other.isDivider) return false

        return true
    }

    /**
     * Example: id 1 with the other fields 0, null or false gives 1, 31, 961, 29791, 923521, then
     * 923521 * 31 + 1237 (false's hash) = 28630388.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + minChoiceCount
        result = 31 * result + maxChoiceCount
        result = 31 * result + (elements?.hashCode() ?: 0)
        result = 31 * result + isDivider.hashCode()
        return result
    }

    override fun toString(): String {
        return "SnapRegisterUnitData(id=$id, name=$name, minChoiceCount=$minChoiceCount, maxChoiceCount=$maxChoiceCount, elements=$elements, isDivider=$isDivider)"
    }

}
