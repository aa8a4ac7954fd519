/*
 * One text line with its color and marker strings. Bold and underline arrive as Ints, which read 0
 * when their keys are missing.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryDescriptionItem(
    @SerializedName("description")
    val description: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("marker")
    val marker: String?,
    @SerializedName("bold")
    val bold: Int,
    @SerializedName("underline")
    val underline: Int
)
