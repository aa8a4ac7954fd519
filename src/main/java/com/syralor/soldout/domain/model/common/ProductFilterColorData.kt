/*
 * Holds the color filter section parsed by Gson. It has the same layout as the category section
 * but no tab-display flag, and it holds a list of color entries. Equality covers all five fields.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Setters are private, but Gson fills fields by reflection, so parsed values still land here.
 */
class ProductFilterColorData {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    /**
     * List equality compares entries in order through each entry's own equals.
     */
    @SerializedName("list")
    var list: ArrayList<ProductFilterColorItem>? = null
        private set

    @SerializedName("text_color")
    var textColor: String? = null
        private set

    @SerializedName("selected_color")
    var selectedColor: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductFilterColorData) return false
        if (title != other.title) return false
        if (msg != other.msg) return false
        if (list != other.list) return false
        if (textColor != other.textColor) return false
        if (selectedColor != other.selectedColor) return false
        return true
    }

    /**
     * Each null field hashes to 0 through Kotlin's nullable hashCode extension, so absent fields
     * still give a stable hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + selectedColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductFilterColorData(title=$title, msg=$msg, list=$list, textColor=$textColor, selectedColor=$selectedColor)"
    }

}
