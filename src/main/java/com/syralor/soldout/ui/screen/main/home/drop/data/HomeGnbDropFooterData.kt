/*
 * Drop list footer row whose BaseFooter payload is assigned after construction and may stay null.
 */
package com.syralor.soldout.ui.screen.main.home.drop.data

import com.syralor.soldout.domain.model.home.BaseFooter

class HomeGnbDropFooterData(
    type: Int,
) : HomeGnbDropData(type) {
    var data: BaseFooter? = null

    /**
     * Equality reads only data, so two footers with null data are equal; hashCode maps null to 0
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGnbDropFooterData) return false
        return data == other.data
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "HomeGnbDropFooterData(data=$data)"
}
