/*
 * Describes one size option in a list's size filter, with a label, a value and whether it is
 * selected, as parsed by Gson. Only name and selected can be read from outside; value stays
 * private but still takes part in equals, hashCode and toString.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

class PreownedListSizeFilter {
    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("selected")
    var selected = false
        private set

    @SerializedName("value")
    private var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreownedListSizeFilter) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreownedListSizeFilter(name=$name, value=$value, selected=$selected)"
    }
}
