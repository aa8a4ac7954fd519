/*
 * Gson-mapped sitemap entry with a title, image path, deep link and id, each nullable.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SitemapItem (
    @SerializedName("title") val title: String?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("id") val id: Int?
)
