package com.syralor.soldout.domain.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 회원 약관 URL 정보
 */
@Parcelize
data class AgreementResponse(
    @SerializedName("soldout_wv_url")
    val soldoutWvUrl: String?,
    @SerializedName("privacy_wv_url")
    val privacyWvUrl: String?,
    @SerializedName("marketing_wv_url")
    val marketingWvUrl: String?,
    @SerializedName("certification_wv_url")
    val certificationWvUrl: String?
) : Parcelable
