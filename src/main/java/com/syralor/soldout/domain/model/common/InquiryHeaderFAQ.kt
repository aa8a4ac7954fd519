/*
 * Holds one title and value pair that Gson reads from JSON, and both may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryHeaderFAQ (
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("value")
    val value: String?
)
