package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

//회원가입 축하메세지 뷰
data class JoinCompletedMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("button_name")
    val buttonName: String?,
    @SerializedName("deep_link")
    val deepLink: String?
)
