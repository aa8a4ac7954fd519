package com.syralor.soldout.ui.screen.main.home.base.data

/**
 * Kind of a plan tab row. key is the section type the server sends (HomeSectionData.type).
 */
enum class HomePlanTypeTabUnitType(val key: String) {
    NORMAL("normal"),
    PREOWNED("preowned"),
    RANKING("ranking"),
    COMPANY_PLAN("company_plan")
}
