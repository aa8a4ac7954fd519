package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 이메일 변경 성공시 응답값
 */
data class ChangeEmailResponse(
    // 완료 메세지
    @SerializedName("msg")
    val msg: String? = null,
    // 재설정된 이메일
    @SerializedName("email")
    val email: String? = null
)
