/*
 * Mutable current-tab state, defaulting to id 0, no name, refresh delayed.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist.data

data class PreownedCurrentTabData(
    var topCategoryId : Int = 0 ,
    var topCategoryName  : String? = null,
    var refreshDelayed: Boolean = true,
)
