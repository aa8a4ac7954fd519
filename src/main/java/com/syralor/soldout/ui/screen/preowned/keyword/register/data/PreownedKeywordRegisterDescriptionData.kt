/*
 * Data for a description row, with a mutable top margin and nullable text. equals and hashCode use
 * both fields and ignore viewType.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register.data

class PreownedKeywordRegisterDescriptionData constructor(
    _viewType: Int
) : PreownedKeywordRegisterBaseData(_viewType) {

    var topMargin: Int = 0
    var description: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreownedKeywordRegisterDescriptionData) {
            return false
        }
        if (topMargin != other.topMargin) {
            return false
        }
        return description == other.description
    }

    /**
     * Combines both fields as topMargin times 31 plus the text's hash, with null text counting as
     * 0; for example, topMargin 4 with no text gives 124.
     */
    override fun hashCode(): Int = topMargin.hashCode() * 31 + (description?.hashCode() ?: 0)

    override fun toString(): String =
        "PreownedKeywordRegisterDescriptionData(topMargin=$topMargin, description=$description)"
}
