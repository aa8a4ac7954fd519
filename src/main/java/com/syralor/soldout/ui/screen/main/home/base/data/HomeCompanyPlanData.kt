/*
 * Open row model tagged COMPANY_PLAN; its properties are open so that subclasses can override
 * them.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeCuration

open class HomeCompanyPlanData(open val item: HomeCuration, open val headCurationId: Int) :
    HomeBaseData(HomeCode.COMPANY_PLAN)
