/*
 * Data for the bottom row. Its equality and hash depend only on the mutable bottomMargin, so two
 * bottom rows with equal margins are equal whatever viewType they were built with.
 */
package com.syralor.soldout.ui.screen.preowned.keyword.register.data

class PreownedKeywordRegisterBottomData constructor(
    _viewType: Int
) : PreownedKeywordRegisterBaseData(_viewType) {

    var bottomMargin: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreownedKeywordRegisterBottomData) {
            return false
        }
        return bottomMargin == other.bottomMargin
    }

    override fun hashCode(): Int = bottomMargin.hashCode()

    override fun toString(): String = "PreownedKeywordRegisterBottomData(bottomMargin=$bottomMargin)"
}
