/*
 * Gathers one inquiry's detail as Gson reads it: text, status, attached images, the related order
 * and its answers, each nested type parsed from its own object or array.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * status holds the numeric inquiry_status, while displayStatus carries a separate String from the
 * payload. id comes from inquiry_id, and imgList or answerList may be null as well as empty.
 */
data class InquiryDetailedResponse (
    @field:SerializedName("inquiry_id")
    val id: Int,

    @field:SerializedName("category_name")
    val categoryName: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("content")
    val content: String?,

    @field:SerializedName("inquiry_date")
    val date: String?,

    @field:SerializedName("inquiry_status")
    val status: Int,

    @field:SerializedName("display_inquiry_status")
    val displayStatus: String?,

    @field:SerializedName("image_list")
    val imgList: ArrayList<InquiryDetailedImageItem>?,

    @field:SerializedName("order")
    val order: InquiryDetailedOrderInfo?,

    @field:SerializedName("display_type")
    val displayType: String?,

    @field:SerializedName("answer_list")
    val answerList: ArrayList<InquiryDetailedAnswerItem>?
)
