package com.syralor.soldout.ui.screen.login.join.sns.data

import com.syralor.soldout.domain.model.account.AgreementResponse

/**
 * [JoinBySnsActivity]의 Data
 */
data class JoinBySnsData(
    /** SNS 로그인 타입 */
    var snsType: String? = null,
    /** 존재한다면, ID Token */
    var idToken: String? = null,
    /** 존재한다면, Access Token */
    var accessToken: String? = null,
    /** 존재한다면, SNS 고유 id */
    var snsId: String? = null,
    /** 정책 URL */
    var agreementUrls: AgreementResponse? = null,
    /** 본인인증 번호 */
    var certNum: String? = null,
)
