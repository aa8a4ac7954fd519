/*
 * Gson-mapped response holding one nullable message from the "result_msg" key.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class RegisterDeliveryCompanyGSResponse(
    @SerializedName("result_msg")
    private val resultMsg: String?
)
