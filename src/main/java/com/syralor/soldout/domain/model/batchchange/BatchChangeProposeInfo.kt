/*
 * Gson model for a suggested price in a batch change, using the shared metadata description and
 * message types.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.ChangePriceMetadataDescriptionItem
import com.syralor.soldout.domain.model.common.ChangePriceMetadataMessage

/**
 * plusPrice and minusPrice are non-null and default to 0. proposedAmt and quickPrice stay null
 * when absent, so null checks apply only to those two.
 */
data class BatchChangeProposeInfo(
    @SerializedName("show_proposed_component")
    val showProposedComponent: Boolean = false,

    @SerializedName("proposed_amt")
    val proposedAmt: Int? = null,

    @SerializedName("proposed_description")
    val proposedDescription: ArrayList<ChangePriceMetadataDescriptionItem>? = null,

    @SerializedName("proposed_message")
    val proposedMessage: ChangePriceMetadataMessage? = null,

    @SerializedName("plus_price")
    val plusPrice: Int = 0,

    @SerializedName("minus_price")
    val minusPrice: Int = 0,

    @SerializedName("quick_price")
    val quickPrice: Int? = null

)
