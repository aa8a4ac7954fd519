/*
 * Carries one answer to an inquiry as Gson reads it, with the answer_date key filling date, and
 * any field, the image list included, may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryDetailedAnswerItem (
    @field:SerializedName("answer")
    val answer: String?,

    @field:SerializedName("answer_date")
    val date: String?,

    @field:SerializedName("answer_link")
    val answerLink: String?,

    @field:SerializedName("answer_images")
    val answerImages: ArrayList<String>?
)
