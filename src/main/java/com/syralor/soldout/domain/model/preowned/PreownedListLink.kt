/*
 * Wraps the single "preowned" string from a list response's link object; two links are equal when
 * those strings match, with null equal to null and hashing to 0.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

class PreownedListLink {
    @SerializedName("preowned")
    var preowned: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListLink) return false

        if (preowned != other.preowned) return false

        return true
    }

    override fun hashCode(): Int {
        return preowned?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PreownedListLink(preowned=$preowned)"
    }
}
