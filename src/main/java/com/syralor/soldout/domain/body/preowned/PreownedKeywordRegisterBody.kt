/*
 * Holds a single nullable keyword that Gson writes under "keyword". The keyword starts null and
 * changes only through setKeyword, and equality and hash compare only that value.
 */
package com.syralor.soldout.domain.body.preowned

import com.google.gson.annotations.SerializedName

class PreownedKeywordRegisterBody {
    @SerializedName("keyword") private var keyword: String? = null

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedKeywordRegisterBody) return false
        if (keyword != other.keyword) return false
        return true
    }

    override fun hashCode(): Int {
        // A null keyword hashes to 0, matching equals, which treats two null keywords as equal.
        return keyword?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PreownedKeywordRegisterBody(keyword=$keyword)"
    }
}
