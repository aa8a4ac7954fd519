/*
 * Gson-mapped top level of the sitemap: a nullable list of categories.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SitemapResponse (
    @SerializedName("list") val list: ArrayList<SitemapCategory>?
)
