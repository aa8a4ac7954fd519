/*
 * Gson model holding a title, a button title and a deep link; the snake_case keys map to camelCase
 * properties.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class FAQEmptyInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("button_title")
    val buttonTitle: String?,
    @SerializedName("deep_link")
    val deepLink: String?
)
