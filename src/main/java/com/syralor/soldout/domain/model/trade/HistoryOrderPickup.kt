package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// 반송 수거 정보
data class HistoryOrderPickup(
    @SerializedName("seller_name") val sellerName: String?, // 판매자 반품수거지 이름
    @SerializedName("seller_phone") val sellerPhone: String?, // 판매자 반품지 전화번호
    @SerializedName("seller_zipcode") val sellerZipcode: String?, // 판매자 반품지 우편번호
    @SerializedName("seller_addr") val sellerAddr: String?, // 판매자 반품지 주소
    @SerializedName("seller_addr_detail") val sellerAddrDetail: String?, // 판매자 반품지 주소 상세
    @SerializedName("seller_return_msg") val sellerReturnMsg: String?, // 수거지 반송 안내 문구
)
