/*
 * Holds isAuth as an Int, which stays 0 when absent.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class AuthWVResponse (
    @SerializedName("isAuth")
    var isAuth: Int = 0
)
