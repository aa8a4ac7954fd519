/*
 * Holds one FAQ entry that Gson reads from JSON, with each field tied to its JSON key by
 * @SerializedName.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FAQListItem(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("faq_classification_name")
    val faqClassificationName: String?,
    @SerializedName("service_name")
    private val serviceName: String?
) : Parcelable
