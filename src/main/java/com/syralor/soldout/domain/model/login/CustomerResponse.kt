/*
 * Holds the signed-in customer's profile, consent flags and account state as Gson reads them from
 * JSON, with each field bound to the key in its SerializedName annotation; Parcelize generates the
 * Parcelable code so one instance can be passed between Android components.
 */
package com.syralor.soldout.domain.model.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Dates, age and gender code stay raw strings with no parsing here. The Int and Boolean fields are
 * non-nullable, while every string is nullable. certWebUrl, snsLoginId and snsUserId are private,
 * so no code outside this class can read them, yet they still take part in parceling, equality and
 * toString.
 */
@Parcelize
data class CustomerResponse(
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("login_id")
    val loginId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("nick")
    val nick: String?,
    @SerializedName("last_alarm_no")
    val lastAlarmNo: Int,
    @SerializedName("password_change_plan")
    val passwordChangePlan: Int,
    @SerializedName("cert_web_url")
    private val certWebUrl: String?,
    @SerializedName("is_certificate")
    val isCertificated: Boolean,
    @SerializedName("is_snap_terms_agreement")
    val isSnapTermsAgreement: Boolean,
    @SerializedName("redirect_deeplink")
    val redirectDeepLink: String?,
    @SerializedName("is_push_marketing")
    val isPushMarketing: Boolean,
    @SerializedName("sns_login_id")
    private val snsLoginId: String?,
    @SerializedName("sns_user_id")
    private val snsUserId: Int?,
    @SerializedName("is_temp_password")
    val isTempPassword: Boolean,
    @SerializedName("is_ad_agree")
    val isAdAgree: Boolean,
    @SerializedName("is_privacy_marketing_agree")
    val isPrivacyMarketingAgree: Boolean,
    @SerializedName("gender_code")
    val genderCode: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("join_date")
    val joinDate: String?,
    @SerializedName("last_visit_date")
    val lastVisitDate: String?,
    @SerializedName("birth_date")
    val birthDate: String?,
    @SerializedName("masking_name")
    val maskingName: String?,
) : Parcelable
