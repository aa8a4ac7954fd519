package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

/**
 * 배송 선택 리스트 컨테이너
 */
data class DeliverySelectListResponse(
    @SerializedName("list")
    val list: ArrayList<DeliverySelectItem>?
)
