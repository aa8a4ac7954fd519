/*
 * Generic Gson response envelope holding a numeric code, an optional typed payload, optional error
 * details and an optional jwt string.
 */
package com.syralor.soldout.domain.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<out T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error_data") val errorData: ErrorData? = null,
    @SerializedName("jwt") val jwt: String? = null
)
