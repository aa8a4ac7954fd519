package com.syralor.soldout.ui.screen.main.home.base

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItemListItem
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItemListItem
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

/**
 * Click events of the home tab's product rows, sent through AmplitudeManager.logClickEvent with
 * the same property names the screens use elsewhere ("screen_name", "area_name", "item",
 * product and brand fields, the badge flags as "Y"/"N").
 */
object HomeClickEvents {

    /** The screen every home tab reports. */
    const val SCREEN_NAME = "home_main"

    /** Properties of a product of an exhibition group (plan type A/B/C, plan groups, rankings). */
    fun productProperties(
        tabName: String?,
        areaName: String?,
        item: HomeDisplayGroupItemListItem,
    ): HashMap<String, Any?> = hashMapOf(
        "screen_name" to SCREEN_NAME,
        "tab_name" to tabName,
        "area_name" to areaName,
        "item" to "product",
        "item_name" to item.name,
        "brand_id" to item.brandId,
        "brand_name" to item.brandName,
        "product_id" to item.id,
        "product_name" to item.name,
        "product_type" to AmplitudeManager.getProductType(item.productGrade),
        "under_retail" to AmplitudeManager.formatFlag(item.badge?.isUnderRetailBooleanBadge),
        "new_release" to AmplitudeManager.formatFlag(item.badge?.isUpdatedBooleanBadge),
        "exclusive_price" to AmplitudeManager.formatFlag(item.badge?.isSpecial),
        "event_price" to AmplitudeManager.formatFlag(item.badge?.isEventFlag),
        "category_name" to item.topCategoryName,
    )

    /** A product of an exhibition group; the plan is the group's brand when it has one. */
    fun exhibitionItemClick(
        tabName: String?,
        areaName: String?,
        item: HomeDisplayGroupItemListItem,
        planId: Int? = null,
        planName: String? = null,
    ) {
        val properties = productProperties(tabName, areaName, item)
        properties["plan_id"] = planId
        properties["plan_name"] = planName
        AmplitudeManager.logClickEvent(properties)
    }

    /** A product of a ranking or display group, without plan properties. */
    fun displayGroupItemClick(tabName: String?, areaName: String?, item: HomeDisplayGroupItemListItem?) {
        item ?: return
        AmplitudeManager.logClickEvent(productProperties(tabName, areaName, item))
    }

    /** A product of a home section list (used goods, banners with a product). */
    fun sectionItemClick(tabName: String?, areaName: String?, item: HomeSectionDataItem?, productGrade: Int? = null) {
        item ?: return
        val properties = hashMapOf<String, Any?>(
            "screen_name" to SCREEN_NAME,
            "tab_name" to tabName,
            "area_name" to areaName,
            "item" to "product",
            "item_name" to item.itemName,
            "product_id" to (item.productId ?: item.id),
            "product_name" to item.itemName,
            "brand_name" to item.displayBrandName,
            "category_name" to item.categoryName,
        )
        productGrade?.let { properties["product_type"] = AmplitudeManager.getProductType(it) }
        AmplitudeManager.logClickEvent(properties)
    }

    /** A product of a section's product list (new sales, price changes). */
    fun listItemClick(tabName: String?, areaName: String?, item: HomeSectionDataItemListItem?) {
        item ?: return
        AmplitudeManager.logClickEvent(
            hashMapOf(
                "screen_name" to SCREEN_NAME,
                "tab_name" to tabName,
                "area_name" to areaName,
                "item" to "product",
                "item_name" to item.itemName,
                "brand_id" to item.brandId,
                "brand_name" to item.brandName,
                "product_id" to item.id,
                "product_name" to item.itemName,
                "product_type" to AmplitudeManager.getProductType(item.productGrade),
                "category_name" to (item.topCategoryName ?: item.categoryName),
            )
        )
    }

    /** A product of a promotion plan group (plan groups and ranking groups of a tab). */
    fun promotionItemClick(tabName: String?, areaName: String?, item: HomePromotionPlanGroupItem?) {
        item ?: return
        AmplitudeManager.logClickEvent(
            hashMapOf(
                "screen_name" to SCREEN_NAME,
                "tab_name" to tabName,
                "area_name" to areaName,
                "item" to "product",
                "item_name" to item.displayName,
                "brand_id" to item.brandId,
                "brand_name" to item.brandDisplayName,
                "product_id" to item.id,
                "product_name" to item.displayName,
                "product_type" to AmplitudeManager.getProductType(item.productGrade),
                "under_retail" to AmplitudeManager.formatFlag(item.badge?.isUnderRetailBooleanBadge),
                "new_release" to AmplitudeManager.formatFlag(item.badge?.isUpdatedBooleanBadge),
                "exclusive_price" to AmplitudeManager.formatFlag(item.badge?.isSpecial),
                "event_price" to AmplitudeManager.formatFlag(item.badge?.isEventFlag),
                "category_name" to item.topCategoryName,
            )
        )
    }
}
