/*
 * Holds social link URLs as raw nullable strings, null when their key is missing.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class BaseFooterSnsInfo(
    @SerializedName("insta_url")
    val instaUrl: String? = null,
    @SerializedName("youtube_url")
    val youtubeUrl: String? = null
)
