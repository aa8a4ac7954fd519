/*
 * This wraps one optional HistoryListInfoItem under the JSON key snap.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryLinkInfo(
    @SerializedName("snap")
    val snap: HistoryListInfoItem?
)
