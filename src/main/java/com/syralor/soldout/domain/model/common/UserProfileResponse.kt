/*
 * Carries a user profile decoded by Gson from the keys named in its annotations. Flags such as
 * is_mine, is_follow and is_heavy_seller are read as Int, not Boolean, so callers compare numbers.
 * Counts and the rate default to 0, and text fields default to null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON keep these defaults.
 */
data class UserProfileResponse(
    @SerializedName("seller_id")
    var sellerId: Int? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("is_agreement")
    var isAgreement: Int = 0,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("thumb_image_path")
    var thumbImagePath: String? = null,
    @SerializedName("background_image_path")
    var backgroundImagePath: String? = null,
    @SerializedName("customer_rate")
    var customerRate : Int = 0,
    @SerializedName("follow_cnt")
    var followCnt: Int = 0,
    @SerializedName("following_cnt")
    var followingCnt: Int = 0,
    @SerializedName("is_mine")
    var isMine: Int = 0,
    @SerializedName("is_follow")
    var isFollow: Int = 0,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("sns_link")
    var snsLink: String? = null,
    @SerializedName("sns_deeplink")
    var snsDeepLink: String? = null,
    @SerializedName("is_heavy_seller")
    var isHeavySeller: Int = 0,
    @SerializedName("chat_deeplink")
    var chatDeepLink: String? = null,

)
