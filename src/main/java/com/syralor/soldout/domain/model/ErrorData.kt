/*
 * Error details parsed from a server response, with every field an optional string so any subset
 * may be present.
 */
package com.syralor.soldout.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("sub_msg") val subMsg: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("button_name") val buttonName: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("join_date") val joinDate: String? = null

) : Parcelable
