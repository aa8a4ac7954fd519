/*
 * A title and description pair for price info, either of which may be null.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

data class PreownedPullUpPriceInfoItem(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
)
