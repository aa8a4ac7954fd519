package com.syralor.soldout.domain.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 로그인 시 발생하는 웹 Dialog 메시지
 */
@Parcelize
data class SignInWebDialog(
    @SerializedName("id")               val id: Int?,
    @SerializedName("msg")              val msg: String?,
    @SerializedName("deep_link")        val deepLink: String?,
    @SerializedName("is_exception")     val isException: Boolean?,
    @SerializedName("exception_msg")    val exceptionMsg: String?
) : Parcelable
