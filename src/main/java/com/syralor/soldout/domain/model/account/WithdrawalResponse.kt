package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 회원탈퇴 응답 모델
 */
data class WithdrawalResponse(
    @SerializedName("title")    val title: String?,
    @SerializedName("msg")      val msg: String?
)
