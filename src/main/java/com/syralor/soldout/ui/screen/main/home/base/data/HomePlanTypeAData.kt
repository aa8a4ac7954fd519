/*
 * Pairs a display group item with its exhibitionGATitle as a HOME_PLAN_TYPE_A section.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem

data class HomePlanTypeAData(
    val item: HomeDisplayGroupItem,
    val exhibitionGATitle: String?,
) : HomeBaseData(HomeCode.HOME_PLAN_TYPE_A)
