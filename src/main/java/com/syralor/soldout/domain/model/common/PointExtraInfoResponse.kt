/*
 * Gson model for point notices and filters. The JSON key filters is read into filter_list.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PointExtraInfoResponse(
    @SerializedName("point_notice") var point_notice: ArrayList<PointNotice>?,
    @SerializedName("filters") var filter_list: ArrayList<FilterResponse>?
)
