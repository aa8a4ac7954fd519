/*
 * Gson body holding the new email address, nullable, under change_email.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class EmailChangeBody(
    @SerializedName("change_email")
    val changeEmail: String?
)
