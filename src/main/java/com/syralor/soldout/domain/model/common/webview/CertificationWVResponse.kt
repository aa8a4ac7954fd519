/*
 * Holds the result a certification web page sends back, mapped from JSON by Gson through the
 * serialized names: a numeric code and message, the certified person's details, method and status
 * fields, error data, nested withdraw URL data and an adult flag. Only code is non-nullable, so
 * callers must null-check every other field before use.
 */
package com.syralor.soldout.domain.model.common.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.ErrorData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so the whole result can travel in an Intent or Bundle,
 * which requires ErrorData and WithdrawUrlData to be parcelable as well.
 */
@Parcelize
data class CertificationWVResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String?,

    @SerializedName("cert_num")
    val cert_num: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("birth_date")
    val birth_date: String?,
    @SerializedName("phone_corp")
    val phone_corp: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("nation")
    val nation: Int?,
    @SerializedName("name")
    val name: String?,

    @SerializedName("result_code")
    val result_code: String?,

    @SerializedName("cert_met")
    val cert_met: String?,
    @SerializedName("cert_ip")
    val cert_ip: String?,
    @SerializedName("M_name")
    val M_name: String?,
    @SerializedName("M_birth_date")
    val M_birth_date: String?,
    @SerializedName("M_genger")
    val M_genger: String?,
    @SerializedName("M_nation")
    val M_nation: String?,
    @SerializedName("plus_info")
    val plus_info: String?,
    @SerializedName("rec_cert")
    val rec_cert: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("result_message")
    val result_message: String?,

    // error
    @SerializedName("error_data")
    val errorData: ErrorData?,

    @SerializedName("data")
    val data: WithdrawUrlData?,

    // an adult's certification (JoinSyralorActivity joins on it)
    @SerializedName("adult_yn")
    val adultYn: String? = null
) : Parcelable
