package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 계정 정보 관련 팝업 메세지
 */
data class AccountUserSaleStopMsg(
    // 팝업 제목
    @SerializedName("title")
    val title: String?,
    // 팝업 메세지
    @SerializedName("msg")
    val msg: String?
)
