/*
 * Wraps a single promotion-plan item and passes 17 to HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem

data class HomeTemplate17ProductData(
    val item: HomePromotionPlanGroupItem
) : HomeBaseData(17)
