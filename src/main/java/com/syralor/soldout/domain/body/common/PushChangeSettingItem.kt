/*
 * One push setting entry: a nullable string key with an integer value.
 */
package com.syralor.soldout.domain.body.common

import com.google.gson.annotations.SerializedName

data class PushChangeSettingItem(
    @SerializedName("key")
    var key: String?,
    @SerializedName("value")
    var value: Int
)
