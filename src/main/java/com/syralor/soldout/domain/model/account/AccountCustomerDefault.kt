/*
 * Gson model of the default customer record inside the account home response. The flags
 * is_sale_disabled, is_use_disabled and exist_payment_password arrive as integers rather than
 * booleans, so callers compare them numerically.
 */
package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default, so Gson cannot call a no-argument constructor and allocates
 * the object directly. The Kotlin defaults, such as delegatedType = 0, are then not applied. A key
 * missing from the JSON leaves an Int field at 0 and a reference field null, even where the type
 * is non-null.
 */
data class AccountCustomerDefault(
    @SerializedName("id")
    val id: Int,
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nick")
    val nick: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("syralor_user_id")
    val syralorUserId: Int,
    @SerializedName("syralor_login_id")
    val syralorLoginId: String?,
    @SerializedName("register_source_code")
    val registerSourceCode: String?,
    @SerializedName("is_sale_disabled")
    val isSaleDisabled: Int,
    @SerializedName("customer_certification_id")
    val customerCertificationId: Int,
    @SerializedName("is_use_disabled")
    val isUseDisabled: Int,
    @SerializedName("sns_user_id")
    val snsUserId: Int,
    @SerializedName("sns_login_id")
    val snsLoginId: String?,
    @SerializedName("exist_payment_password")
    val existPaymentPassword: Int,
    @SerializedName("delegated_type")
    val delegatedType: Int = 0,
    @SerializedName("custom_url")
    val customUrl: String? = null,
    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,
    @SerializedName("member_id")
    val memberId: String? = null,
    @SerializedName("coupon_count")
    val couponCount: Int? = null
)
