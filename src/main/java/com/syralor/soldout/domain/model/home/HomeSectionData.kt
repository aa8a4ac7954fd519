package com.syralor.soldout.domain.model.home

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * 홈 섹션 데이터
 */
@StabilityInferred(parameters = 0)
data class HomeSectionData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("plan_type")
    val planType: String?,
    @SerializedName("header_title")
    val headerTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("sort")
    val sort: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("image_path")
    val imgPath: String?,
    @SerializedName("brand_color")
    val brandColor: String?,
    @SerializedName("categories")
    val categories: ArrayList<HomeCategoryItem>?,
    @SerializedName("plan_id")
    val planId: Int,
    @SerializedName("list")
    val list: ArrayList<HomeSectionDataItem>?,
    @SerializedName("display_groups")
    val displayGroups: ArrayList<HomeDisplayGroupItem>?,
    @SerializedName("product_groups")
    val productGroups: ArrayList<HomeDisplayGroupItem>?,
    @SerializedName("group_id")
    val groupId: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("item_list")
    val itemList: ArrayList<HomePromotionPlanGroupItem>?,
    @SerializedName("footer")
    val footer: BaseFooter?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("group_type")
    val groupType: String?,
    @SerializedName("preowned_groups")
    val preownedGroups: ArrayList<HomePreownedGroupItem>?,
    @SerializedName("product_list")
    val productList: ArrayList<HomePromotionPlanGroupPreownedItem>?,
    @SerializedName("tab_type")
    val tabType: Int?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("images")
    val images: ArrayList<HomeSectionImageData>?,
    @SerializedName("anchors")
    val anchors: ArrayList<HomeAnchor>?,
    @SerializedName("curations")
    val curations: ArrayList<HomeCuration>?,
    @SerializedName("footer_images")
    val footerImages: ArrayList<HomeSectionImageData>?,
    @SerializedName("rolling_count")
    val rollingCount: Int?,
    @SerializedName("tab_list")
    val tabList: ArrayList<HomeTab>?
)
