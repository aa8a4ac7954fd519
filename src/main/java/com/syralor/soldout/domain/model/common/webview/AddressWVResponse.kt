/*
 * Carries address fields that Gson fills through the annotated keys, each null when absent.
 * @Parcelize generates the Parcelable code from the constructor properties, so the object can be
 * passed in a Bundle or Intent.
 */
package com.syralor.soldout.domain.model.common.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressWVResponse(
    @SerializedName("zipcode")
    var zipcode: String?                = null,

    @SerializedName("addr")
    var addr: String?                   = null,

    @SerializedName("sido")
    var sido: String?                   = null,

    @SerializedName("sigungu")
    var sigungu: String?                = null,

    @SerializedName("bname")
    var bname: String?                  = null,

    @SerializedName("detailAddr")
    var detailAddr: String?             = null,
) : Parcelable
