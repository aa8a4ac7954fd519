package com.syralor.soldout.domain.model.restocknotification

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 제품당 등록된 재입고 알림 리스트를 위한 데이터.
 */
data class RestockNotificationItem(
    @SerializedName("item_id")
    val itemId: Int?,
    @SerializedName("item_name_kor")
    val itemNameKor: String?,
    @SerializedName("item_name_eng")
    val itemNameEng: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("model_no")
    val modelNo: String?,
    @SerializedName("brand_id")
    val brandId: Int?,
    @SerializedName("brand_name_kor")
    val brandNameKor: String?,
    @SerializedName("brand_name_eng")
    val brandNameEng: String?,
    @SerializedName("notifications")
    val notifications: ArrayList<RestockNotificationItemUnit>?
)
