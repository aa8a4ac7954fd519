/*
 * Holds eleven company footer entries as title and value pairs that Gson fills from the snake_case
 * key on each annotation; a missing key leaves its entry null, so every read needs a null check.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps the JSON mapping, because the SerializedName values, not the Kotlin
 * names, fix the keys.
 */
data class BaseFooterCompanyInfo(
    @SerializedName("top")
    val top: BaseFooterItem? = null,
    @SerializedName("ceo")
    val ceo: BaseFooterItem? = null,
    @SerializedName("cert")
    val cert: BaseFooterItem? = null,
    @SerializedName("company")
    val company: BaseFooterItem? = null,
    @SerializedName("confirm_center")
    val confirmCenter: BaseFooterItem? = null,
    @SerializedName("hosting")
    val hosting: BaseFooterItem? = null,
    @SerializedName("link")
    val link: BaseFooterItem? = null,
    @SerializedName("location")
    val location: BaseFooterItem? = null,
    @SerializedName("notice")
    val notice: BaseFooterItem? = null,
    @SerializedName("phone")
    val phone: BaseFooterItem? = null,
    @SerializedName("privacy_officer")
    val privacyOfficer: BaseFooterItem? = null
)
