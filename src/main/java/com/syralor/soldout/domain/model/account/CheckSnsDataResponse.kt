package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.login.CustomerResponse

/**
 * 소셜 로그인 후 회원가입 가능 상태 정보
 */
data class CheckSnsDataResponse(
    // 회원 관련 URL 정보
    @SerializedName("agreement_url")
    val agreementUrl: AgreementResponse?,
    // 유저 정보
    @SerializedName("customer")
    val customer: CustomerResponse?,
    // 웹 다이얼로그 정보
    @SerializedName("web_dialog")
    val webDialog: SignInWebDialog?,
    // 본인 인증키
    @SerializedName("cert_num")
    val certNum: String?,
    // 토큰값
    @SerializedName("access_token")
    val accessToken: String?
)
