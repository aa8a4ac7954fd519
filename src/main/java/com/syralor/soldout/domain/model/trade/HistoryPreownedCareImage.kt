package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * One care image; seq sets display order, and careId may be null while careImagesId cannot.
 */
data class HistoryPreownedCareImage(
    @SerializedName("care_images_id") val careImagesId: Int,    // 거래내역 관리 이미지 구성원 pk
    @SerializedName("care_id") val careId: Int?,                // 거래내역 관리 테이블 PK
    @SerializedName("image_type") val imageType: String?,       // 이미지 유형
    @SerializedName("image_path") val imagePath: String?,       // 이미지 url
    @SerializedName("seq") val seq: Int,                        // 정렬순서
)
