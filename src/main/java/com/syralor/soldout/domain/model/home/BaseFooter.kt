/*
 * Groups four footer sections, each read by Gson from the snake_case key beside it; a section
 * absent from the JSON keeps its null default.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class BaseFooter(
    @SerializedName("as_center_info")
    val asCenterInfo: BaseFooterASCenterInfo? = null,
    @SerializedName("company_info")
    val companyInfo: BaseFooterCompanyInfo? = null,
    @SerializedName("policy_info")
    val policyInfo: BaseFooterPolicyInfo? = null,
    @SerializedName("sns_info")
    val snsInfo: BaseFooterSnsInfo? = null
)
