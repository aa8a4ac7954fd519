/*
 * Wraps a single preowned promotion-plan item and passes 19 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupPreownedItem

data class HomeTemplate19PreownedProductData(
    val item: HomePromotionPlanGroupPreownedItem
) : HomeBaseData(19)
