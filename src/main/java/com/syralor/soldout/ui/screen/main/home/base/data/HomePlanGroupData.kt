/*
 * Wraps one promotion plan group item as a PLAN_GROUP section, and data-class equality uses only
 * item.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem

data class HomePlanGroupData(
    val item: HomePromotionPlanGroupItem,
) : HomeBaseData(HomeCode.PLAN_GROUP)
