/*
 * Describes the writer of a snap, with id, login, nickname, thumbnail path, status code and
 * official flag as Gson maps them, and is Parcelable.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * customerId is read from customer_id_str, so the id stays a string; official is the only non-null
 * field.
 */
@Parcelize
data class SnapListItemWriter(
    @SerializedName("customer_id_str")
    val customerId: String?,
    @SerializedName("login_id")
    val loginId: String?,
    @SerializedName("nick_name")
    val nickName: String?,
    @SerializedName("thumb_image_path")
    val thumbImgPath: String?,
    @SerializedName("customer_status_code")
    val customerStatusCode: String?,
    @SerializedName("official")
    val official: Boolean
) : Parcelable
