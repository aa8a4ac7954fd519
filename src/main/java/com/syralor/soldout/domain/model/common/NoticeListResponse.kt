/*
 * Gson target for one page of notices, carrying page size, total count and its NoticeListItem
 * rows.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * list is null rather than empty when the key is absent.
 */
data class NoticeListResponse(
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("list") val list: ArrayList<NoticeListItem>?
)
