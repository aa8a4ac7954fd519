/*
 * Gson decodes the whole profile payload into this response: customer identity and status text,
 * point and coupon strings, marketing banners, trade action and index info, footer-style action
 * buttons, the service-center group, a preowned banner and benefit data. All fields are nullable
 * except last_alarm_no and customer_rate, which are plain Int.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.home.BaseFooterItem
import com.syralor.soldout.domain.model.snap.SnapListResponse
import java.util.ArrayList

data class MyPageResponse(
	@SerializedName("customer_id") val customer_id: String?,
	@SerializedName("customer_name_kor") val customer_name_kor: String?,
	@SerializedName("customer_nick") val customer_nick: String?,
	@SerializedName("customer_status_text") val customer_status_text: String?,
	@SerializedName("last_alarm_no") val last_alarm_no: Int,
	@SerializedName("profile_image_url") val profile_image_url: String?,
	@SerializedName("customer_rate") val customer_rate: Int,
	@SerializedName("point") val point: String?,
	@SerializedName("marketing_banners") val marketingBanners: ArrayList<MyPageMarketingBannerItem>?,
	@SerializedName("action_info") val action_info : MyPageTradeActionInfo?,
	@SerializedName("trade_index_info") val trade_index_info : TradeIndexInfoList?,
	@SerializedName("coupon_count") val couponCount: String?,
	@SerializedName("action_buttons") val actionButtons : ArrayList<BaseFooterItem>?,
	@SerializedName("as_center") val asCenter : MyPageASCenterData?,
	@SerializedName("preowned_banner") val preownedBanner : MyPagePreownedBanner?,
	@SerializedName("benefit") val benefit : BenefitResponse?
) {
	/**
	 * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
	 * toString and copy; it must be assigned before any read, or
	 * UninitializedPropertyAccessException is thrown.
	 */
	lateinit var snapListResponse: SnapListResponse
}
