/*
 * Pairs the inquiry header block with the FAQ block, and either may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryListHeader(
    @SerializedName("inquiry") val inquiry: InquiryHeaderInquiry?,
    @SerializedName("faq") val faq: InquiryHeaderFAQ?
)
