package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 인벤토리 상세 - 반품 정보.
 */
data class InventoryDetailedReturnInfo(
    // 반품요청 수취인 이름
    @SerializedName("receiver_name") val receiverName: String?,

    // 반품요청 수취인 핸드폰
    @SerializedName("receiver_phone") val receiverPhone: String?,

    // 반품요청 수취인 우편번호
    @SerializedName("receiver_zipcode") val receiverZipcode: String?,

    // 반품요청 수취인 주소
    @SerializedName("receiver_addr") val receiverAddr: String?,

    // 반품요청 수취인 상세주소
    @SerializedName("receiver_addr_detail") val receiverAddrDetail: String?,

    @SerializedName("description") val description: String?,

    // 주소변경할때쓰는필드
    @SerializedName("receiver_addr_change_flag") val receiverAddrChangeFlag: Int,

    // 반품요청 수취인 배송번호
    @SerializedName("receiver_delivery_no") val receiverDeliveryNo: String?,

    // 반품요청 수취인 배송URL
    @SerializedName("receiver_delivery_url") val receiverDeliveryUrl: String?,

    // 반품요청 수취인 설명
    @SerializedName("receiver_description") val receiverDescription: String?,

    // 반품요청 수취인 배송설명
    @SerializedName("receiver_delivery_description") val receiverDeliveryDescription: String?,

    @SerializedName("delivery_order_id") val deliveryOrderId: Int?,

    @SerializedName("delivery_order_opt_id") val deliveryOrderOptId: Int?

    )
