/*
 * Carries the item details nested under an inventory entry's item key: names in two forms, link
 * and image, brand fields, size and option fields, and the model number.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * Every field except itemId and brandId is a nullable string, so callers must handle null. Gson
 * leaves those two ids at 0 when their key is missing.
 */
data class InventoryListItemInfo(
    @SerializedName("item_id")
    var itemId: Int,
    @SerializedName("item_name_kor")
    var itemNameKor: String?,
    @SerializedName("item_name_eng")
    var itemNameEng: String?,
    @SerializedName("item_link")
    var itemLink: String?,
    @SerializedName("item_image")
    var itemImage: String?,
    @SerializedName("brand_id")
    var brandId: Int,
    @SerializedName("brand_name")
    var brandName: String?,
    @SerializedName("brand_name_eng")
    var brandNameEng: String?,
    @SerializedName("brand_logo")
    var brandLogo: String?,
    @SerializedName("brand_bg_color")
    var brandBgColor: String?,
    @SerializedName("size")
    var size: String?,
    @SerializedName("size_detail")
    var sizeDetail: String?,
    @SerializedName("option")
    var option: String?,
    @SerializedName("option_type_code")
    var optionTypeCode: String?,
    @SerializedName("model_no")
    var modelNo: String?
)
