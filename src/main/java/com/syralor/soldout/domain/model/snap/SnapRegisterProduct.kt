/*
 * Gson-mapped product record; SerializedName binds each JSON key, so the Kotlin property names can
 * change but the key strings must match the server payload.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

/**
 * mainYn is kept as the raw nullable string from the JSON; nothing here turns it into a boolean.
 */
data class SnapRegisterProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("brand_id")
    val brandId: Int,
    @SerializedName("brand_name")
    val brandName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("main_yn")
    val mainYn: String?
)
