package com.syralor.soldout.ui.screen.main.home.base.data

data class HomeTabInitializeData(
    var tabId: Int,
    var isInitialized: Boolean
) {
    /**
     * Replaces the generated toString, printing tabId under the label id.
     */
    override fun toString(): String {
        return "HomeTabInitializeData(id=$tabId, isInitialized=$isInitialized)"
    }
}
