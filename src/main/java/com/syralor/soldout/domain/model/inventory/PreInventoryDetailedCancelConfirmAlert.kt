/*
 * Holds nullable title, ok and cancel strings that Gson fills from the same-named JSON keys.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class PreInventoryDetailedCancelConfirmAlert(
    @SerializedName("title")
    val title: String?,

    @SerializedName("ok")
    val ok: String?,

    @SerializedName("cancel")
    val cancel: String?,
)
