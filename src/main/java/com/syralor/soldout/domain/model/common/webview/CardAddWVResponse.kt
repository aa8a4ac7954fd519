/*
 * Holds the msg key decoded as Failed, null when absent; @Parcelize generates the Parcelable code.
 */
package com.syralor.soldout.domain.model.common.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAddWVResponse(
    @SerializedName("msg")
    var msg: Failed?                    = null
) : Parcelable
