/*
 * Holds four service-centre footer entries as title and value pairs, each read from its own JSON
 * key; any missing key leaves that entry null.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class BaseFooterASCenterInfo(
    @SerializedName("base_info")
    val baseInfo: BaseFooterItem? = null,
    @SerializedName("direct_qa")
    val directQa: BaseFooterItem? = null,
    @SerializedName("email_qa")
    val emailQa: BaseFooterItem? = null,
    @SerializedName("faq")
    val faq: BaseFooterItem? = null
)
