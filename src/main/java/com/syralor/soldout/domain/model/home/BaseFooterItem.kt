/*
 * Pairs a footer label with its text; both fields are nullable and default to null.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class BaseFooterItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null
)
