/*
 * One inquiry list page that has an optional header, a nullable list of rows and the same paging
 * fields as the order history response.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryListResponse(
    @SerializedName("header") val header: InquiryListHeader?,
    @SerializedName("list") val list: ArrayList<InquiryListItem>?,
    @SerializedName("page") val page: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("size") val size: Int
)
