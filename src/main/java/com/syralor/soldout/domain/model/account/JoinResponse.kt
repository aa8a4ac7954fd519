package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.login.CustomerResponse

/**
 * 회원가입 응답 모델
 */
data class JoinResponse(
    @SerializedName("access_token") val accessToken: String?,                   // 회원가입 access token
    @SerializedName("customer")     val customer: CustomerResponse?,            // 회원 데이터 모델
    @SerializedName("web_dialog")   val webDialog: SignInWebDialog?,            // 회원가입 후 노출 웹 다이얼로그
    @SerializedName("join_benefit") val joinBenefit: JoinBenefit?,              // 회원가입 혜택
    @SerializedName("join_message") val joinMessage: JoinCompletedMessage?      // 회원가입 완료 메시지
)
