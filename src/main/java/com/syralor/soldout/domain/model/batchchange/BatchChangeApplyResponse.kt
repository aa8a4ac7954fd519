/*
 * Wraps the result of applying a batch change: a success flag, an optional message and analytics
 * info, and the changed item as a BatchChangeApplyItemInfo.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.AmplitudeInfo

data class BatchChangeApplyResponse(

    @SerializedName("is_success")
    val isSuccess: Boolean,

    @SerializedName("amplitude_info")
    val amplitudeInfo: AmplitudeInfo?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("item_info")
    val itemInfo: BatchChangeApplyItemInfo?
)
