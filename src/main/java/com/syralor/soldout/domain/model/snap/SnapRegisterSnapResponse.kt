/*
 * Gson model for the snap section of the registration reply, joining attribute groups, product,
 * image and text settings, and a terms URL.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

/**
 * The property attribute is bound to the JSON key attributes through SerializedName; every field
 * is nullable, so callers must handle a missing section.
 */
data class SnapRegisterSnapResponse(
    @SerializedName("attributes")
    val attribute: ArrayList<SnapRegisterSnapAttribute>?,
    @SerializedName("item")
    val item: SnapRegisterProductItem?,
    @SerializedName("image")
    val image: SnapRegisterImageItem?,
    @SerializedName("contents")
    val contents: SnapRegisterContentsItem?,
    @SerializedName("terms_url")
    val termsUrl: String?
)
