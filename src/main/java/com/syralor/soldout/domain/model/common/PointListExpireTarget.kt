/*
 * Gson model for one point expiry entry: title, deeplink, description type and value, point and
 * expire date. All fields are nullable strings, so point and expireDate are kept as text.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PointListExpireTarget (
    @SerializedName("title") var title: String?,
    @SerializedName("deeplink") var deeplink: String?,
    @SerializedName("desc_type") var descriptionType: String?,
    @SerializedName("desc_value") var descriptionValue: String?,
    @SerializedName("point") var point: String?,
    @SerializedName("expire_date") var expireDate: String?
)
