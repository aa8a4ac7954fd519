/*
 * Pairs a tab id with a flag saying whether that tab was initialized.
 */
package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTabInitializeData(
    var tabId: Int = 0,
    var isInitialized: Boolean = false
) {
    /**
     * Labels tabId as "id", unlike the data class's generated string.
     */
    override fun toString(): String {
        return "HomeTabInitializeData(id=$tabId, isInitialized=$isInitialized)"
    }
}
