/*
 * Company plan row whose overridden type reports COMPANY_RANKING_PLAN instead of the COMPANY_PLAN
 * passed to the base class.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeCuration

data class HomeCompanyRankingPlanData(override val item: HomeCuration, override val headCurationId: Int) :
    HomeCompanyPlanData(item, headCurationId) {
    override val type: HomeCode = HomeCode.COMPANY_RANKING_PLAN
}
