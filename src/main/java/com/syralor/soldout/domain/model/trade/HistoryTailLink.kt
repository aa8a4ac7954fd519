/*
 * Gson-mapped title and link, plus an integer expand flag that is read only through
 * isExpandLinkOff.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryTailLink(
    @SerializedName("title")
    val title: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("is_expand_link")
    private val isExpandLink: Int?
) {
    /**
     * True only when the flag arrived as exactly 0; null, missing or 1 gives false.
     */
    val isExpandLinkOff: Boolean
        get() { return isExpandLink != null && isExpandLink == 0 }
}
