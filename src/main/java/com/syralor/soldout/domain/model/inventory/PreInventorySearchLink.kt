/*
 * Holds an introduction text and a report URL from JSON, both null when absent.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class PreInventorySearchLink(
    @SerializedName("introduce")
    val introduce: String?,
    @SerializedName("report_url")
    val reportUrl: String?,
)
