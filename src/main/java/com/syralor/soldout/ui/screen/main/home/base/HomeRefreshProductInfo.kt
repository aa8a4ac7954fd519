package com.syralor.soldout.ui.screen.main.home.base

import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode

/**
 * 갱신이 필요한 홈 화면 상품 정보
 */
internal data class HomeRefreshProductInfo(
    val type: HomeCode,
    val promotionPlanGroupItem: HomePromotionPlanGroupItem? = null,
    val sectionDataItem: HomeSectionDataItem? = null,
    val listPosition: Int?,
    val itemPosition: Int?,
    val tabPosition: Int?,
)
