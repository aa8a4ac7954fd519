/*
 * Gson reads one restock notification list response; `list` and `nodata` are both nullable, so
 * either may be missing.
 */
package com.syralor.soldout.domain.model.restocknotification

import com.google.gson.annotations.SerializedName

data class RestockNotificationListResponse(
    @SerializedName("list") val list: ArrayList<RestockNotificationItem>?,
    @SerializedName("nodata") val noData: RestockNotificationListEmptyResponse?
)
