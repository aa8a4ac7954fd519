package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 비밀번호 찾기 응답값
 */
data class FindPwResponse(
    // 안내 메세지
    @SerializedName("msg")
    val msg: String?,
    // 이동할 딥링크
    @SerializedName("deep_link")
    val deepLink: String?
)
