package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 사이즈 옵션 아이템
 * */
data class SizeOptionItem(
    @SerializedName("product_size_option_id")
    val sizeOptionId: Int?,

    @SerializedName("product_size_option_kor_name")
    val sizeOptionKorName: String?,

    @SerializedName("product_size_option_us_name")
    val sizeOptionEngName: String?,

    /** 사이즈 옵션 즐겨찾기 ID, 이 ID 가 존재하는지 여부에 따라서 즐겨찾기 설정 여부를 확인할 수 있다. */
    @SerializedName("favorite_id")
    var favoriteId: Int?
) {
    /**
     * Changes only the local favourite state. Once cleared, the server's favourite ID cannot be
     * restored here.
     */
    fun toggleFavoriteId() {
        // Only null versus non-null matters, so any stored ID counts as favourited.
        favoriteId = if (favoriteId != null) {
            null
        } else {
            1 // 토글값만 정하기 위해서 사용 최소값 1
        }
    }
}
