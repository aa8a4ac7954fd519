/*
 * Immutable row tagged HOME_COMPANY_PLAN_ROLLING_IMAGE that wraps a nullable list of images.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeCompanyPlanRollingImageData(val data: ArrayList<HomePlanImageData>?) : HomeBaseData(HomeCode.HOME_COMPANY_PLAN_ROLLING_IMAGE)
