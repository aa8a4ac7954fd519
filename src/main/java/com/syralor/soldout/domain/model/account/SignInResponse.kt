package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.login.CustomerResponse

/**
 * 로그인 응답 모델
 */
data class SignInResponse(
    @SerializedName("web_dialog")   val webDialog: SignInWebDialog?,    // 로그인 알림 메시지
    @SerializedName("customer")     val customer: CustomerResponse?     // 회원 데이터 모델
)
