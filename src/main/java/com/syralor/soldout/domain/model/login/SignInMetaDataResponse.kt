/*
 * Carries extra sign-in screen data from JSON: an optional benefit object and optional quick-login
 * tooltip text, either of which may be null.
 */
package com.syralor.soldout.domain.model.login

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BenefitResponse

data class SignInMetaDataResponse(
    @SerializedName("benefit")
    val benefit: BenefitResponse?,
    @SerializedName("quick_login_tooltip")
    val quickLoginTooltip: String?
)
