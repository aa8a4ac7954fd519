/*
 * Gson-mapped item record: a non-null integer id plus a nullable name, category, brand, image URL
 * and deep link, read from camelCase JSON keys.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class RecentItemWVResponse (
    @SerializedName ("itemID") val itemID: Int,
    @SerializedName ("itemName") val itemName: String?,
    @SerializedName ("itemCategory") val itemCategory: String?,
    @SerializedName ("itemBrand") val itemBrand: String?,
    @SerializedName ("itemImageUrl") val itemImageUrl: String?,
    @SerializedName ("deeplink") val deeplink: String?
)
