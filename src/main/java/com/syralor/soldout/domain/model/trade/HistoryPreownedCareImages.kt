/*
 * Groups care images under one title and image type code, filled by Gson from the serialized JSON
 * names.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a missing JSON key leaves null.
 */
data class HistoryPreownedCareImages(
    @SerializedName("title") val title: String?,                   // 타이틀
    @SerializedName("image_type") val imageType: String?,          // 이미지 유형 code
    @SerializedName("images") val images: ArrayList<HistoryPreownedCareImage>?, // 관리 이미지 리스트
)
