/*
 * Gson model for one selectable attribute group of the snap form, listing its choices as
 * SnapRegisterUnit entries.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

/**
 * The choice-count bounds are only carried as parsed; nothing in this class checks the selected
 * elements against them.
 */
data class SnapRegisterSnapAttribute(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("min_choice_count")
    val minChoiceCount: Int,
    @SerializedName("max_choice_count")
    val maxChoiceCount: Int,
    @SerializedName("elements")
    val elements: ArrayList<SnapRegisterUnit>?
)
