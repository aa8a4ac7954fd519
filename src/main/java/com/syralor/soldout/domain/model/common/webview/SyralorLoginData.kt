package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * When Gson reads this, a missing flag key leaves that Boolean false, and code may be null.
 */
@Parcelize
data class SyralorLoginData(
    @SerializedName("is_marketing_agree")
    val isMarketingAgree: Boolean,
    @SerializedName("is_ad_agree")
    val isAdAgree: Boolean,
    @SerializedName("code")
    val code: String?,
    // a new member's join (JoinSyralorActivity): the certification page and the screen's title
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("message")
    val message: String? = null,
): Parcelable
