package com.syralor.soldout.domain.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 로그인 계정 찾기 응답 값
 */
@Parcelize
data class FindIdResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("id")
    val id: String?,
    // 계정 타입
    @SerializedName("type")
    val type: String?,
    @SerializedName("join_date")
    val joinDate: String?,
    @SerializedName("auth_find_url")
    val authFindUrl: String?
) : Parcelable
