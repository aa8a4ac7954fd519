/*
 * Gson-mapped inquiry section of the list header, holding four nullable texts that stay null when
 * their keys are absent.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryHeaderInquiry(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("bottom") val bottom: String?
)
