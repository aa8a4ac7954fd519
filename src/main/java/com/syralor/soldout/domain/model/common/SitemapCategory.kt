/*
 * Gson-mapped sitemap group: a nullable title over a nullable list of items.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SitemapCategory (
    @SerializedName("title") val title: String?,
    @SerializedName("list") val list: ArrayList<SitemapItem>?
)
