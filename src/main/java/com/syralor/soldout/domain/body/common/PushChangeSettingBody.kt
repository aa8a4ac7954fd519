/*
 * Request body sending a push setting type with a nullable list of key/value setting items.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class PushChangeSettingBody(
    @SerializedName("type")
    var type: String?,
    @SerializedName("settings")
    var settings: ArrayList<PushChangeSettingItem>?
)
