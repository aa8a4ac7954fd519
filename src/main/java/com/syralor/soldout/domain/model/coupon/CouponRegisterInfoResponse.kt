/*
 * Holds a title and a nullable list of info strings read by Gson.
 */
package com.syralor.soldout.domain.model.coupon

import com.google.gson.annotations.SerializedName

data class CouponRegisterInfoResponse (
    @SerializedName("title")
        val title: String?,
    @SerializedName("info_list")
        val infoList: ArrayList<String>?
)
