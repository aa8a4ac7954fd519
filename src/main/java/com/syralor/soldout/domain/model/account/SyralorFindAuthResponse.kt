package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 계정 찾기/비밀번호 찾기 응답
 */
data class SyralorFindAuthResponse(
    @SerializedName("auth_find_url") val authFindUrl: String?
)
