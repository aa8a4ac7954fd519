/*
 * Contents row wrapping a nullable FilterResponse. Equality and hash delegate to that response and
 * ignore viewType, so an instance with null data hashes to 0.
 */
package com.syralor.soldout.ui.screen.contents.data

import com.syralor.soldout.domain.model.common.FilterResponse

class ContentsFilterData(viewType: Int) : ContentsBaseData(viewType) {
    var data: FilterResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentsFilterData) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "ContentsFilterData(data=$data)"
}
