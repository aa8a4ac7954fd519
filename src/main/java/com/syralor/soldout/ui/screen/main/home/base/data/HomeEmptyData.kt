package com.syralor.soldout.ui.screen.main.home.base.data

class HomeEmptyData(code: HomeCode): HomeBaseData(code) {
    var title: String? = null

    /** The older exhibit tab's empty row (view type 99, as its adapter reads it). */
    constructor(title: String?) : this(HomeCode.EMPTY) {
        this.title = title
        viewType = 99
    }

    /**
     * Only title counts here, so empty rows with different codes but the same title are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeEmptyData) return false
        return title == other.title
    }

    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String = "HomeEmptyData(title=$title)"
}
