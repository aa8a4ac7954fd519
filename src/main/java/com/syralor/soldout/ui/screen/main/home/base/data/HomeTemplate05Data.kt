/*
 * Holds header strings, a nullable tabType and a typed HomeCategoryItem list, and passes 5 to
 * HomeBaseData; selectedTabPosition defaults to -1, which no list index can equal.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeCategoryItem


data class HomeTemplate05Data (
    var title: String? = null,
    var sort: String?  = null,
    var moreLink: String? = null,
    var tabType: Int? = null,
    var selectedTabPosition: Int = -1,
    var categories: ArrayList<HomeCategoryItem>? = null
) : HomeBaseData(5)
