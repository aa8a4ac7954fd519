package com.syralor.soldout.domain.model.inventory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryDetailedItem(
    // 상품 아이디
    @SerializedName("item_id")
    var itemId: Int,

    // 상품명 <kr>
    @SerializedName("item_name_kor")
    var itemNameKor: String?,

    // 상품명 <en>
    @SerializedName("item_name_eng")
    var itemNameEng: String?,

    // 상품 링크 URL
    @SerializedName("item_link")
    var itemLink: String?,

    // 상품 이미지
    @SerializedName("item_image")
    var itemImage: String?,

    // 상품 모델 코드
    @SerializedName("model_no")
    var modelNo: String?,

    // 브랜드 아이디
    @SerializedName("brand_id")
    var brandId: Int,

    // 브랜드명 <kr>
    @SerializedName("brand_name")
    var brandName: String?,

    // 브랜드명 <en>
    @SerializedName("brand_name_eng")
    var brandNameEng: String?,

    // 브랜드 로고
    @SerializedName("brand_logo")
    var brandLogo: String?,

    // 브랜드 배경색
    @SerializedName("brand_bg_color")
    var brandBgColor: String?,

    // 사이즈
    @SerializedName("size")
    var size: String?,

    // 사이즈 상세
    @SerializedName("size_detail")
    var sizeDetail: String?,

    // 옵션
    @SerializedName("option")
    var option: String?,

    // 옵션 타입 코드
    @SerializedName("option_type_code")
    var optionTypeCode: String?,

    // 최소 판매가
    @SerializedName("min_buy_price")
    var minBuyPrice: Int?,

    // 최고 구매가
    @SerializedName("max_sell_price")
    var maxSellPrice: Int?,

    // 최근 거래가
    @SerializedName("recent_trade_price")
    var recentTradePrice: Int?,

    // 거래가 추이 비율
    @SerializedName("price_trend_ratio")
    var recentTradeRatio: Float,

    // 최소 판매가 상품 아이디
    @SerializedName("min_buy_product_id")
    var minBuyProductId: Int,

    // 최고 구매가 상품 아이디
    @SerializedName("max_sell_product_id")
    var maxSellProductId: Int,

    // 상품의 최상위 카테고리 아이디
    @SerializedName("top_category_id")
    var topCategoryId: Int,

    // 환급 정책 텍스트
    @SerializedName("security_money_refund_text")
    var securityMoneyRefundText: String?,
) : Parcelable
