package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 계정 중복 여부 응답 값
 * 계정 Exist API 응답값
 */
data class ExistsAccountResponse(
    // 계정명 유효성 메세지
    @SerializedName("msg")
    val msg: String? = null
)
