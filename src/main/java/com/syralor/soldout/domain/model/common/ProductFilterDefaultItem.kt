/*
 * Describes one preset filter option. Its label, type, integer type value and colors come from
 * JSON, while selection state, selection time and a duplicate flag are mutable fields. The
 * secondary constructor builds a bare item from type and value only, unselected, with zero time
 * and null text. Parcelize writes every primary constructor property into the parcel, including
 * the mutable ones.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductFilterDefaultItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("type_value")
    val typeValue: Int,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("selected_color")
    val selectedColor: String?,
    var isSelected: Boolean,
    var selectedTime: Long,
    var isDuplicateInfo: Boolean
) : Parcelable {

    constructor(type: String?, typeValue: Int) : this(
        name = null,
        type = type,
        typeValue = typeValue,
        textColor = null,
        selectedColor = null,
        isSelected = false,
        selectedTime = 0,
        isDuplicateInfo = false
    )

    /**
     * The mutable selection fields take part in equality and hashing, so setting isSelected or
     * selectedTime changes the hash. An item must not be changed while it is stored in a hashed
     * set or used as a map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFilterDefaultItem) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (typeValue != other.typeValue) return false
        if (textColor != other.textColor) return false
        if (selectedColor != other.selectedColor) return false
        if (isSelected != other.isSelected) return false
        if (selectedTime != other.selectedTime) return false
        if (isDuplicateInfo != other.isDuplicateInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + typeValue
        result = 31 * result + textColor.hashCode()
        result = 31 * result + selectedColor.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + selectedTime.hashCode()
        result = 31 * result + isDuplicateInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductFilterDefaultItem(name=$name, type=$type, typeValue=$typeValue, textColor=$textColor, selectedColor=$selectedColor, isSelected=$isSelected, selectedTime=$selectedTime, isDuplicateInfo=$isDuplicateInfo)"
    }
}
