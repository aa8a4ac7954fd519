/*
 * Tab section state holding a title, a tab type that defaults to "normal", the selected index, a
 * scroll offset, exhibition id and title, and an optional list of tab units; it passes 165 to
 * HomeBaseData.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTemplate16TypeTabData(
    var title: String? = null,
    val tabType: String? = "normal",
    var selectedTabIndex : Int = 0,
    val scrollOffset : Int = 0,
    val exhibitionGAId: Int? = null,
    val exhibitionGATitle: String? = null,
    val list: ArrayList<HomeTemplate16TypeTabUnitData>? = null
) : HomeBaseData(165)
