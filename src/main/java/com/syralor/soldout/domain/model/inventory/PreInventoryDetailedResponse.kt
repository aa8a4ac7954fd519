/*
 * Wraps the response payload found under the JSON key dbdata, null when absent.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class PreInventoryDetailedResponse(
    @SerializedName("dbdata")
    val dbdata: PreInventoryDetailedDBData?
)
