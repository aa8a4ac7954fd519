/*
 * Gson model for one choice inside a SnapRegisterSnapAttribute.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

/**
 * isSelected is a var, so the selection can be toggled in place after parsing.
 */
data class SnapRegisterUnit(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_selected")
    var isSelected: Boolean
)
