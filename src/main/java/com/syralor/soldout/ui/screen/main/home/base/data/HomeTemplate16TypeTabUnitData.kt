/*
 * One entry inside a tab list, and it does not extend HomeBaseData. The itemType is required,
 * while the product and preowned items are both optional and this class does not tie them to
 * itemType.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

import com.syralor.soldout.domain.model.home.HomeDisplayGroupItem
import com.syralor.soldout.domain.model.home.HomePreownedGroupItem

data class HomeTemplate16TypeTabUnitData(
    var title: String? = null,
    var id: Int = 0,
    val itemType: HomeTemplate16TypeTabUnitType,
    var productItem: HomeDisplayGroupItem? = null,
    var preownedItem: HomePreownedGroupItem? = null
)
