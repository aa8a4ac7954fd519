/*
 * Parcelable snap entry read by Gson, holding text, writer, images, tags, attributes, related
 * products and a nullable `next` value.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * `favoriteCount` and `favoriteYn` are `var`, so code holding an instance can change them in
 * place. Every other field is `val`. `srcType` is the only non-nullable String field.
 */
@Parcelize
data class SnapListItem(
    @SerializedName("id_str") val id: String?,
    @SerializedName("source_type") val srcType: String,
    @SerializedName("contents") val contents: String?,
    @SerializedName("favorite_count") var favoriteCount: Int,
    @SerializedName("favorite_yn") var favoriteYn: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("attributes") val attributes: ArrayList<SnapListItemAttribute>?,
    @SerializedName("writer") val writer: SnapListItemWriter?,
    @SerializedName("images") val images: ArrayList<SnapListItemImage>?,
    @SerializedName("tags") val tags: ArrayList<String>?,
    @SerializedName("items") val items: ArrayList<SnapListItemRelatedProduct>?,
    @SerializedName("next") val next: SnapListItemNext?,
) : Parcelable
