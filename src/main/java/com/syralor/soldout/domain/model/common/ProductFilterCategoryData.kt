/*
 * Holds one category filter section read from JSON by Gson. It carries a heading, a message, a
 * tab-display flag, text and selection colors, and a list of category items. Equality covers all
 * six fields, so two sections parsed from the same payload compare equal.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Setters are private, but Gson writes fields by reflection, so parsed values still arrive.
 */
class ProductFilterCategoryData {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("is_tab_display")
    var isTabDisplay: Boolean? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set
    /**
     * Items can nest further through their own list, so equality and hashing here walk the whole
     * category tree.
     */
    @SerializedName("list")
    var list: ArrayList<ProductFilterCategoryItem>? = null
        private set

    @SerializedName("text_color")
    var textColor: String? = null
        private set

    @SerializedName("selected_color")
    var selectedColor: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductFilterCategoryData) return false
        if (title != other.title) return false
        if (msg != other.msg) return false
        if (this.isTabDisplay != other.isTabDisplay) return false
        if (list != other.list) return false
        if (textColor != other.textColor) return false
        if (selectedColor != other.selectedColor) return false
        return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 for null, so a section with every field
     * missing hashes to 0 through the chain of 31 multipliers.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + this.isTabDisplay.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + selectedColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductFilterCategoryData(title=$title, msg=$msg, isTabDisplay=$isTabDisplay, list=$list, textColor=$textColor, selectedColor=$selectedColor)"
    }
}
