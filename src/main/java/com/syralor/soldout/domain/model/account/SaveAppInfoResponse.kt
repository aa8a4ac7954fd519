package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * app info 저장 응답
 */
data class SaveAppInfoResponse(
    @SerializedName("cd")                           val cd: Int,
    @SerializedName("msg")                          val msg: Int,
    @SerializedName("push_msg")                     val pushMsg: String?,
    @SerializedName("accept_marketing_msg")         val acceptMarketingMsg: Int?,
    @SerializedName("accept_marketing_msg_night")   val acceptMarketingMsgNight: Int?
)
