/*
 * Holds one image of a home section as Gson reads it from JSON, plus a local banner index.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeSectionImageData(
    @SerializedName("path")
    val path: String?,
    @SerializedName("width")
    var width: Int,
    @SerializedName("height")
    var height: Int,
    @SerializedName("full_path")
    val fullPath: String?,
    @SerializedName("is_main")
    val isMain: Int,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("open_date")
    val openDate: String?,
    @SerializedName("close_date")
    val closeDate: String?,
    @SerializedName("is_close_set")
    val isCloseSet: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("coupon_voucher_code")
    val couponVoucherCode: String?,
    
    var bannerIndex: Int = 0
)
