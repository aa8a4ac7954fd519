package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * 속한 섹션 위에 또 다른 레이아웃을 띄우고 싶을 때 사용합니다?
 * 이 섹션과 다음 섹션과의 여백이 아닌,, 이 섹션 위에서 공백을 만들어 주는 느낌
 */
class HomePaddingTopData : HomeBaseData(HomeCode.HOME_PADDING_TOP) {
    val title: String? = null

    /**
     * Only title is compared, and title is always null here, so any two instances are equal and
     * hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomePaddingTopData) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomePaddingTopData(title=$title)"
    }
}
