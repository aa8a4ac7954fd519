/*
 * Banner text decoded by Gson: a title, a description and a link, each of which may be null.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class MyPagePreownedBanner(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("link")
    val link: String?
)
