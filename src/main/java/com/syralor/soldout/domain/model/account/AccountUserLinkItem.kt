package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 각 SNS 계정 연동 정보
 */
data class AccountUserLinkItem(
    // SNS 플랫폼 코드
    @SerializedName("sns_code")
    val snsCode: String? = null,
    // 연동된 SNS 아이디
    @SerializedName("sns_login_id")
    val snsLoginId: String? = null,
    // 현재 계정과 SNS 계정의 연동 여부
    @SerializedName("linked") var linked: Boolean,
    // 연동 해제 가능한지 결정하는 값
    @SerializedName("is_unlinkable") val isUnlikable: Boolean,
)
